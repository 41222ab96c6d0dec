package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Trigger types of the acquisition.
 */
public enum ETriggerType {
}
