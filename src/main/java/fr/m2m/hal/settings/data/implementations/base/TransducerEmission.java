/*
 * Adds pulse tension, pulse width and central frequency to the ATransducer base settings. The copy
 * constructor runs the base copy first and then copies these three values from the source's
 * getters.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITransducerEmission;

public final class TransducerEmission extends ATransducer implements ITransducerEmission {

	public double pulseTension;
	public double pulseWidth;
	public double centralFrequency;

	public TransducerEmission() {
	}

	public TransducerEmission(final ITransducerEmission p_other) {
		super(p_other);

		this.pulseTension = p_other.getPulseTension();
		this.pulseWidth = p_other.getPulseWidth();
		this.centralFrequency = p_other.getCentralFrequency();
	}

	@Override
	public double getPulseTension() {
		return this.pulseTension;
	}

	@Override
	public double getPulseWidth() {
		return this.pulseWidth;
	}

	@Override
	public double getCentralFrequency() {
		return this.centralFrequency;
	}

	@Override
	public TransducerEmission cloneSettings() {
		return new TransducerEmission(this);
	}
}
