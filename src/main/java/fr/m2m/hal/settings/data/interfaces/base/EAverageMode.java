package fr.m2m.hal.settings.data.interfaces.base;

import fr.m2m.hal.exceptions.HALInvalidValueException;

/**
 * Average modes
 * Average means how many samples will the data be averaged (to reduce the noise) and sent as just one sample. For example, an average mode of 1:16 means that 16 samples are averaged and sent as single sample.
 *
 */
public enum EAverageMode {
    /**
     * Each constant's power is the base-2 exponent of its step, so DISABLED (power 0) gives step
     * 1, meaning one sample sent as is.
     */
    DISABLED(0),
    ONE_ON_TWO(1),
    ONE_ON_FOUR(2),
    ONE_ON_HEIGHT(3),
    ONE_ON_SIXTEEN(4),
    ONE_ON_THIRTY_TWO(5),
    ONE_ON_SIXTY_FOUR(6);

    private int power;

    EAverageMode(int power) {
        this.power = power;
    }

    /**
     * Get the power corresponding to the current ENUM value
     *
     * @return the power
     */
    public int getPower() {
        return power;
    }

    /**
     * Get step corresponding to the current ENUM value
     *
     * @return the step
     */
    public int getStep() {
        // Step is 2 to the power, e.g. power 4 gives 1 << 4 = 16 samples averaged into one.
        return 1 << power;
    }

    /**
     * Convert helper
     *
     * @param power the power you want
     * @return the enum corresponding to the given power
     */
    public static EAverageMode getModeFromPower(int power) {
        // Must stay in line with the constructor arguments; any power outside 0 to 6 throws
        // instead of returning null.
        switch (power) {
            case 0: return DISABLED;
            case 1: return ONE_ON_TWO;
            case 2: return ONE_ON_FOUR;
            case 3: return ONE_ON_HEIGHT;
            case 4: return ONE_ON_SIXTEEN;
            case 5: return ONE_ON_THIRTY_TWO;
            case 6: return ONE_ON_SIXTY_FOUR;
            default: throw new HALInvalidValueException("Average power", power);
        }
    }

    /**
     * Convert helper
     *
     * @param step the step that you want
     * @return the enum corresponding to the given step
     */
    public static EAverageMode getModeFromStep(int step) {
        // Only exact powers of two from 1 to 64 map to a mode; values in between, such as 3, throw
        // rather than rounding.
        switch (step) {
            case 1: return DISABLED;
            case 2: return ONE_ON_TWO;
            case 4: return ONE_ON_FOUR;
            case 8: return ONE_ON_HEIGHT;
            case 16: return ONE_ON_SIXTEEN;
            case 32: return ONE_ON_THIRTY_TWO;
            case 64: return ONE_ON_SIXTY_FOUR;
            default: throw new HALInvalidValueException("Average step", step);
        }
    }

}
