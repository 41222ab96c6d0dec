package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Threshold types of a gate.
 */
public enum EThresholdType {
}
