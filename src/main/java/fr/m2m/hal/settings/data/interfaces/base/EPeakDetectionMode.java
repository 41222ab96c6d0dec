package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Peak detection modes of a gate.
 */
public enum EPeakDetectionMode {
}
