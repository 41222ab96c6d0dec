package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Filter modes of a TFM salvo.
 */
public enum EFilterMode {
}
