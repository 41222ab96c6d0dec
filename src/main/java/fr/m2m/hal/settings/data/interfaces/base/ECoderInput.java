/*
 * Pairs each coder input with a fixed index, and converts an index back to its input.
 */
package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Enum for coder inputs.
 *
 */
public enum ECoderInput {
	INPUT_1(0),
	INPUT_2(1),
	INPUT_3(2),
	INPUT_TIME(3),
	INPUT_TRIGGER(4);
    
    private final int idx;
    ECoderInput(int idx) {
        this.idx = idx;
    }
    
    public int getIdx() {
        return this.idx;
    }
    
    /**
     * Inverse of getIdx, e.g. 3 gives INPUT_TIME; any index outside 0 to 4 throws
     * UnsupportedOperationException.
     */
    public static ECoderInput getInputFromIdx(int idx) {
    	
    	switch(idx) {
    	
    	case 0:
    		return INPUT_1;
    	case 1:
    		return INPUT_2;
    	case 2:
    		return INPUT_3;
    	case 3:
    		return INPUT_TIME;
    	case 4:
    		return INPUT_TRIGGER;
    		default:
    			throw new UnsupportedOperationException();
    	}
    }
}
