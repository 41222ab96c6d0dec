package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Signal types of a salvo.
 */
public enum ESignalType {
}
