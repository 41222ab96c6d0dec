/*
 * Stores every ISalvoBase setting in public fields that generators and tests assign directly, and
 * each getter returns its field unchanged. The copy constructor reads the source only through
 * ISalvoBase, so any implementation can be copied into a subclass. getTimeslotCount and
 * cloneSettings are not implemented here, so each concrete salvo must supply them.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.IFIR;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoBase;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerEmission;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerReception;

/**
 * Settings shared by both kinds of salvo. The copy clones the two transducers, while the FIR and
 * the beam balancing gains stay shared with the source.
 */
public abstract class ASalvoBase implements ISalvoBase {

	/**
	 * May be null; the getters and the copy constructor pass null through.
	 */
	public ITransducerEmission transducerEmission;
	public ITransducerReception transducerReception;
	public double prf;
	public IFIR fir;
	public boolean iirFilterEnabled;
	public double samplingDelay;
	public double samplingDepth;
	public double samplingDelayOffset;
	public double analogicGainOnElementaryChannel;
	public double firstNumericGainOnSum;
	public double secondNumericGainOnSum;
	/**
	 * The getter returns this array and the copy constructor takes it as is, so writing one
	 * element changes the source salvo and all its copies at once.
	 */
	public double[] beamBalancingGains;
	public boolean isAnaFirst;

	/**
	 * Numbers start at 0, flags at false and references at null until the fields are assigned.
	 */
	public ASalvoBase() {
	}

	/**
	 * Throws NullPointerException when p_other is null, because its first statement calls a getter
	 * on it.
	 */
	public ASalvoBase(final ISalvoBase p_other) {
		// A null transducer stays null.
		this.transducerEmission = p_other.getTransducerEmission() != null ? p_other.getTransducerEmission().cloneSettings() : null;
		this.transducerReception = p_other.getTransducerReception() != null ? p_other.getTransducerReception().cloneSettings() : null;
		this.prf = p_other.getPRF();
		// Only the reference is copied, so the source and the copy point at the same IFIR object.
		this.fir = p_other.getFIR();
		this.iirFilterEnabled = p_other.isIirFilterEnabled();
		this.samplingDelay = p_other.getSamplingDelay();
		this.samplingDepth = p_other.getSamplingDepth();
		this.samplingDelayOffset = p_other.getSamplingDelayOffset();
		this.analogicGainOnElementaryChannel = p_other.getAnalogicGainOnElementaryChannel();
		this.firstNumericGainOnSum = p_other.getFirstNumericGainOnSum();
		this.secondNumericGainOnSum = p_other.getSecondNumericGainOnSum();
		this.beamBalancingGains = p_other.getBeamBalancingGains();
		this.isAnaFirst = p_other.isAnaFirst();
	}

	@Override
	public ITransducerEmission getTransducerEmission() {
		return this.transducerEmission;
	}

	@Override
	public ITransducerReception getTransducerReception() {
		return this.transducerReception;
	}

	@Override
	public double getPRF() {
		return this.prf;
	}

	@Override
	public IFIR getFIR() {
		return this.fir;
	}

	@Override
	public boolean isIirFilterEnabled() {
		return this.iirFilterEnabled;
	}

	@Override
	public double getSamplingDelay() {
		return this.samplingDelay;
	}

	@Override
	public double getSamplingDepth() {
		return this.samplingDepth;
	}

	@Override
	public double getSamplingDelayOffset() {
		return this.samplingDelayOffset;
	}

	@Override
	public double getAnalogicGainOnElementaryChannel() {
		return this.analogicGainOnElementaryChannel;
	}

	@Override
	public double getFirstNumericGainOnSum() {
		return this.firstNumericGainOnSum;
	}

	@Override
	public double getSecondNumericGainOnSum() {
		return this.secondNumericGainOnSum;
	}

	@Override
	public double[] getBeamBalancingGains() {
		return this.beamBalancingGains;
	}

	@Override
	public boolean isAnaFirst() {
		return this.isAnaFirst;
	}
}
