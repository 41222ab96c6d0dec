/*
 * Holds generic acquisition settings: transducer calibrations and salvoes in lists, plus trigger,
 * coder and coderSimu objects and a few flags. Both lists are final, created in each constructor
 * and filled through the public fields, while the getters hand out read-only views of them. The
 * copy constructor rebuilds the lists from another IFullSettingsDataGeneric element by element
 * with cloneSettings, and cloneSettings here uses that constructor to duplicate this object.
 */
package fr.m2m.hal.settings.data.implementations.full;

import fr.m2m.hal.settings.data.interfaces.base.ICoder;
import fr.m2m.hal.settings.data.interfaces.base.ICoderSimu;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoBase;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerCalibration;
import fr.m2m.hal.settings.data.interfaces.base.ITrigger;
import fr.m2m.hal.settings.data.interfaces.full.IFullSettingsDataGeneric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @see IFullSettingsDataGeneric
 */
public class FullSettingsDataGeneric implements IFullSettingsDataGeneric {

    public boolean alwaysRxModeEnabled;
    public final List<ITransducerCalibration> transducerCalibrations;
    public final List<ISalvoBase> salvoes;
    public boolean isSaturationDetectionEnabled;
    public boolean acquisitionAutoStop;
    public ITrigger trigger;
    public ICoder coder;
    public ICoderSimu coderSimu;

    /**
     * Constructor.
     */
    public FullSettingsDataGeneric() {
        this.alwaysRxModeEnabled = false;
        this.transducerCalibrations = new ArrayList<>();
        this.salvoes = new ArrayList<>();
    }

    /**
     * Copy constructor.
     *
     * @param settings Settings to copy.
     */
    public FullSettingsDataGeneric(IFullSettingsDataGeneric settings) {
        this.alwaysRxModeEnabled = settings.isAlwaysRxModeEnabled();
        this.transducerCalibrations = new ArrayList<>();
        // Each element is replaced by its cloneSettings result in the same order, so an empty
        // source list gives an empty list and a null element throws a NullPointerException.
        for (ITransducerCalibration transducerCalibration : settings.getTransducerCalibrations()) {
            this.transducerCalibrations.add(transducerCalibration.cloneSettings());
        }
        this.salvoes = new ArrayList<>();
        for (ISalvoBase salvo : settings.getSalvoes()) {
            this.salvoes.add(salvo.cloneSettings());
        }
        this.isSaturationDetectionEnabled = settings.isSaturationDetectionEnabled();
        this.acquisitionAutoStop = settings.isAcquisitionAutoStopped();
        // The trigger is cloned without a null check, so the source must supply one; coder and
        // coderSimu may be null and then stay null in the copy.
        this.trigger = settings.getTrigger().cloneSettings();
        this.coder = (settings.getCoder() != null ? settings.getCoder().cloneSettings() : null);
        this.coderSimu = (settings.getCoderSimu() != null ? settings.getCoderSimu().cloneSettings() : null);
    }

    @Override
    public List<ITransducerCalibration> getTransducerCalibrations() {
        // The view follows later additions to the field's list but throws
        // UnsupportedOperationException if a caller tries to change it, so changes go through the
        // public field.
        return Collections.unmodifiableList(this.transducerCalibrations);
    }

    @Override
    public List<ISalvoBase> getSalvoes() {
        return Collections.unmodifiableList(this.salvoes);
    }

    @Override
    public boolean isSaturationDetectionEnabled() {
        return this.isSaturationDetectionEnabled;
    }

    @Override
    public ITrigger getTrigger() {
        return this.trigger;
    }

    @Override
    public boolean isAcquisitionAutoStopped() {
        return acquisitionAutoStop;
    }

    @Override
    public ICoder getCoder() {
        return this.coder;
    }

    @Override
    public boolean isAlwaysRxModeEnabled() {
        return this.alwaysRxModeEnabled;
    }

    @Override
    public FullSettingsDataGeneric cloneSettings() {
        return new FullSettingsDataGeneric(this);
    }

    @Override
    public ICoderSimu getCoderSimu() {
        return this.coderSimu;
    }
}
