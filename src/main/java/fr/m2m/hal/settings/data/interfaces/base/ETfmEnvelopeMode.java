package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Envelope modes of a TFM salvo.
 */
public enum ETfmEnvelopeMode {
}
