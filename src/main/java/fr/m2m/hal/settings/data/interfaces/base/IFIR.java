package fr.m2m.hal.settings.data.interfaces.base;

/**
 * FIR filter of a salvo, handed in by the library's caller.
 */
public interface IFIR {
}
