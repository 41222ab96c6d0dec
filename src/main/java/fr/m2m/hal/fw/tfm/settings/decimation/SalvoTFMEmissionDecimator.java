package fr.m2m.hal.fw.tfm.settings.decimation;

import fr.m2m.hal.settings.data.interfaces.base.EFilterMode;
import fr.m2m.hal.settings.data.interfaces.base.ETfmEnvelopeMode;
import fr.m2m.hal.settings.data.interfaces.base.IFIR;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoTFM;
import fr.m2m.hal.settings.data.interfaces.base.ITCGCurve;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslotTFM;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerEmission;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerReception;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * This class implements the {@link ISalvoTFM} interface and represents a TFM salvo whose timeslots are decimated.
 */
public class SalvoTFMEmissionDecimator implements ISalvoTFM {

	private final ISalvoTFM salvo; //!< The original ISalvoTFM to be decimated.
	private final ITimeslotTFM[] timeslots; //!< The array of decimated timeslots.

	/**
	 * Constructs a SalvoTFMEmissionDecimator from a given ISalvoTFM and a
	 * decimation factor.
	 *
	 * @param salvo              The original ISalvoTFM to be decimated.
	 * @param decimationFactor   The factor by which to decimate the timeslots.
	 */
	public SalvoTFMEmissionDecimator(ISalvoTFM salvo, int decimationFactor) {
		int timeslotCount;
		this.salvo = salvo;

		// When there are no more timeslots than the factor, the result keeps the first two
		// timeslots with no decimation, or the only one of a single-slot salvo.
		if (salvo.getTimeslotCount() <= decimationFactor) {
			timeslotCount = Math.min(2, salvo.getTimeslotCount());
			decimationFactor = 1;
			
		} else {
			// Integer division drops the remainder: 10 timeslots with factor 3 keep 3 slots,
			// indexes 0, 3, 6. A factor of zero or less with enough timeslots divides by zero or
			// gives a negative size.
			timeslotCount = salvo.getTimeslotCount() / decimationFactor;
			// At least two timeslots are always kept. With factor 1 the count equals the source
			// count, so every slot is kept.
			if (timeslotCount < 2) {
				timeslotCount = 2;
			}
		}


		this.timeslots = new ITimeslotTFM[timeslotCount];
		for (int i = 0; i < timeslotCount; i++) {
			// The highest index read is (count-1)*factor, which stays below the source count
			// because the count came from the division.
			this.timeslots[i] = salvo.getTimeslot(i * decimationFactor);
		}
	}

	/** {@inheritDoc} */
	@Override
	public ITransducerEmission getTransducerEmission() {
		return this.salvo.getTransducerEmission();
	}

	/** {@inheritDoc} */
	@Override
	public ITransducerReception getTransducerReception() {
		return this.salvo.getTransducerReception();
	}

	/** {@inheritDoc} */
	@Override
	public int getTimeslotCount() {
		return this.timeslots.length;
	}

	/** {@inheritDoc} */
	@Override
	public ITimeslotTFM getTimeslot(int index) {
		// Indexes refer to the decimated array, so index 1 with factor 3 returns source timeslot
		// 3.
		return this.timeslots[index];
	}

	/** {@inheritDoc} */
	@Override
	public double getPRF() {
		return this.salvo.getPRF();
	}

	/** {@inheritDoc} */
	@Override
	public int getTCGFirstColumn() {
		return this.salvo.getTCGFirstColumn();
	}

	/** {@inheritDoc} */
	@Override
	public List<ITCGCurve> getTCGCurves() {
		return this.salvo.getTCGCurves();
	}

	/** {@inheritDoc} */
	@Override
	public double getSamplingDelayOffset() {
		return this.salvo.getSamplingDelayOffset();
	}

	/** {@inheritDoc} */
	@Override
	public double getDt() {
		return this.salvo.getDt();
	}

	/** {@inheritDoc} */
	@Override
	public int getTofXCount() {
		return this.salvo.getTofXCount();
	}

	/** {@inheritDoc} */
	@Override
	public double getSamplingDelay() {
		return this.salvo.getSamplingDelay();
	}

	/** {@inheritDoc} */
	@Override
	public int getTofYCount() {
		return this.salvo.getTofYCount();
	}

	/** {@inheritDoc} */
	@Override
	public double getSamplingDepth() {
		return this.salvo.getSamplingDepth();
	}

	/** {@inheritDoc} */
	@Override
	public int getPixelXCount() {
		return this.salvo.getPixelXCount();
	}

	/** {@inheritDoc} */
	@Override
	public int getPixelYCount() {
		return this.salvo.getPixelYCount();
	}

	/** {@inheritDoc} */
	@Override
	public double getAnalogicGainOnElementaryChannel() {
		return this.salvo.getAnalogicGainOnElementaryChannel();
	}

	/** {@inheritDoc} */
	@Override
	public ByteBuffer getTof() {
		return this.salvo.getTof();
	}

	/** {@inheritDoc} */
	@Override
	public double getFirstNumericGainOnSum() {
		return this.salvo.getFirstNumericGainOnSum();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isTofERIdentical() {
		return this.salvo.isTofERIdentical();
	}

	/** {@inheritDoc} */
	@Override
	public double getSecondNumericGainOnSum() {
		return this.salvo.getSecondNumericGainOnSum();
	}

	/** {@inheritDoc} */
	@Override
	public double[] getBeamBalancingGains() {
		return this.salvo.getBeamBalancingGains();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isAnaFirst() {
		return this.salvo.isAnaFirst();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEnabled() {
		return this.salvo.isEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEchoDynXEnabled() {
		return this.salvo.isEchoDynXEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public IFIR getFIR() {
		return this.salvo.getFIR();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isIirFilterEnabled() {
		return this.salvo.isIirFilterEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public ETfmEnvelopeMode getEnvelopeMode() {
		return this.salvo.getEnvelopeMode();
	}

	/** {@inheritDoc} */
	@Override
	public float[] getEnvelopeFilterCoef() {
		return this.salvo.getEnvelopeFilterCoef();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEchoDynZEnabled() {
		return this.salvo.isEchoDynZEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPixelDataEnabled() {
		return this.salvo.isPixelDataEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isFMCEnabled() {
		return this.salvo.isFMCEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isBoostEnabled() {
		return this.salvo.isBoostEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPCIEnabled() {
		return this.salvo.isPCIEnabled();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPitchCatch() {
		return this.salvo.isPitchCatch();
	}

	/** {@inheritDoc} */
	@Override
	public EFilterMode getFilterMode() {
		return this.salvo.getFilterMode();
	}

	/** {@inheritDoc} */
	@Override
	public ISalvoTFM cloneSettings() {
		// Clones the wrapped salvo's settings, so the copy has the full set of timeslots, not the
		// decimated ones.
		return this.salvo.cloneSettings();
	}

	/** {@inheritDoc} */
	@Override
	public float[] getColummHighPassFilterCoeff() {
		return this.salvo.getColummHighPassFilterCoeff();
	}

}
