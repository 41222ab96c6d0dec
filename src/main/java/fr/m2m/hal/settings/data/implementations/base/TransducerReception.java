/*
 * Adds a sampling frequency, an average mode and a tofd flag to the ATransducer base settings. The
 * copy constructor runs the base copy first and then copies these three values from the source,
 * the enum by reference.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.EAverageMode;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerReception;

public final class TransducerReception extends ATransducer implements ITransducerReception {

	public double samplingFrequency;
	public EAverageMode averageMode;
	public boolean tofd;

	public TransducerReception() {
	}

	public TransducerReception(final ITransducerReception p_other) {
		super(p_other);

		this.samplingFrequency = p_other.getSamplingFrequency();
		this.averageMode = p_other.getAverageMode();
		this.tofd = p_other.isTofd();
	}

	@Override
	public double getSamplingFrequency() {
		return this.samplingFrequency;
	}

	@Override
	public EAverageMode getAverageMode() {
		return this.averageMode;
	}

	@Override
	public boolean isTofd() {
		return this.tofd;
	}

	@Override
	public TransducerReception cloneSettings() {
		return new TransducerReception(this);
	}
}
