/*
 * Base for salvo generators: holds the acquisition values shared by every salvo as public fields
 * and copies them into a Salvo. Subclasses call initializeSalvoBase at the start of createSalvo,
 * then add their own gates and timeslots.
 */
package fr.m2m.hal.settings.data.implementations.generator;

import fr.m2m.hal.settings.data.implementations.base.Salvo;
import fr.m2m.hal.settings.data.interfaces.base.IFIR;
import fr.m2m.hal.settings.data.interfaces.base.IGate;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerEmission;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerReception;
import fr.m2m.hal.settings.data.interfaces.generator.ISalvoGenerator;

/**
 * @see ISalvoGenerator
 */
public abstract class ASalvoGenerator implements ISalvoGenerator {

    public ITransducerEmission transducerEmission;
    public ITransducerReception transducerReception;
    public IFIR fir;
    public boolean iirFilterEnabled;
    public double prf;
    public IGate numerisationGate;
    public double analogicGainOnElementaryChannel;
    public double firstNumericGainOnSum;
    public double secondNumericGainOnSum;
    public double[] beamBalancingGains;
    public boolean isAnaFirst;
    /**
     * numerisationGate must be set before this runs. The sampling window spans its range: with min
     * start 10 and max end 50, delay is 10 and depth 40. It goes into gates first, ahead of any
     * peak gate added later. The gains array is assigned, not copied, so the salvo shares it.
     */
    public void initializeSalvoBase(Salvo salvo) {
        salvo.transducerEmission = this.transducerEmission;
        salvo.transducerReception = this.transducerReception;
        salvo.prf = this.prf;
        salvo.fir = this.fir;
        salvo.iirFilterEnabled = this.iirFilterEnabled;
        salvo.samplingDelay = this.numerisationGate.getMinStart();
        salvo.samplingDepth = this.numerisationGate.getMaxEnd()- this.numerisationGate.getMinStart();
        salvo.analogicGainOnElementaryChannel = this.analogicGainOnElementaryChannel;
        salvo.firstNumericGainOnSum = this.firstNumericGainOnSum;
        salvo.secondNumericGainOnSum = this.secondNumericGainOnSum;
        salvo.beamBalancingGains = this.beamBalancingGains;
        salvo.isAnaFirst = this.isAnaFirst;
        salvo.gates.add(numerisationGate);
    }
}
