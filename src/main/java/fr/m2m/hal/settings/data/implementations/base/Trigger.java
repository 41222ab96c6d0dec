/*
 * Holds the trigger settings: trigger type, timer frequency, visualisation timer frequency, coder
 * step and an inhibition flag. The copy constructor and cloneSettings copy all five values from
 * any ITrigger, and only the visualisation frequency has a default other than zero, null or false.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ETriggerType;
import fr.m2m.hal.settings.data.interfaces.base.ITrigger;

public final class Trigger implements ITrigger {

	public static final double DEFAULT_VISUALIZATION_TIMER_FREQUENCY = 30;

	public ETriggerType type;
	public double timerFrequency;
	/**
	 * A default-constructed trigger starts at 30, while the copy constructor replaces it with the
	 * source's value, even when that value is zero.
	 */
	public double visualizationTimerFrequency = DEFAULT_VISUALIZATION_TIMER_FREQUENCY;
	public int coderStep;
	public boolean inhibActive;

	public Trigger() {
	}

	public Trigger(final ITrigger p_other) {
		this.type = p_other.getType();
		this.timerFrequency = p_other.getTimerFrequency();
		this.visualizationTimerFrequency = p_other.getVisualizationTimerFrequency();
		this.coderStep = p_other.getCoderStep();
		this.inhibActive = p_other.isInhibActive();
	}

	@Override
	public ETriggerType getType() {
		return this.type;
	}

	@Override
	public double getTimerFrequency() {
		return this.timerFrequency;
	}

	@Override
	public double getVisualizationTimerFrequency() {
		return this.visualizationTimerFrequency;
	}

	@Override
	public int getCoderStep() {
		return this.coderStep;
	}

	@Override
	public boolean isInhibActive() {
		return this.inhibActive;
	}

	@Override
	public Trigger cloneSettings() {
		return new Trigger(this);
	}
}
