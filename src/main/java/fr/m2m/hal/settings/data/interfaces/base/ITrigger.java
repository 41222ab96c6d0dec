/*
 * Groups a trigger type, two timer frequencies, a coder step and an inhib flag, with a clone that
 * keeps the same interface.
 */
package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Trigger settings of the acquisition.
 */
public interface ITrigger {

    ETriggerType getType();

    double getTimerFrequency();

    double getVisualizationTimerFrequency();

    int getCoderStep();

    boolean isInhibActive();

    ITrigger cloneSettings();
}
