/*
 * Holds the settings of a salvo for the TFM mode on top of the ASalvoBase fields: per-timeslot TFM
 * settings, TCG curves, a time step, the X and Y counts of the time-of-flight grid and of the
 * pixel grid, a time-of-flight buffer, a set of enable flags, envelope and filter modes, and two
 * float coefficient arrays. The copy constructor runs the base copy, then clones each timeslot and
 * each TCG curve through cloneSettings, so those objects are not shared with the source. The
 * buffer and the coefficient arrays are assigned exactly as the source's getters return them, with
 * no copy made here, and this class's own getters return the stored objects themselves. The curve
 * list is exposed only as a read-only view.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.cea.impact.core.utils.maths.MathUtil;
import fr.m2m.hal.settings.data.interfaces.base.EFilterMode;
import fr.m2m.hal.settings.data.interfaces.base.ETfmEnvelopeMode;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoTFM;
import fr.m2m.hal.settings.data.interfaces.base.ITCGCurve;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslotTFM;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SalvoTFM extends ASalvoBase implements ISalvoTFM {

	/**
	 * Its slots are null until the copy constructor or a caller fills them; getTimeslot returns
	 * whatever is stored, null included.
	 */
	public final ITimeslotTFM[] timeslots;
	/**
	 * Filled with clones by the copy constructor; getTCGCurves gives a read-only view over it.
	 */
	public final List<ITCGCurve> curves = new ArrayList<>();
	public int tcgFirstColumn;
	public double dt;
	public int tofXCount;
	public int tofYCount;
	public int pixelXCount;
	public int pixelYCount;
	public boolean isTOFERIdentical;
	public ByteBuffer tof;
	public boolean isEnabled;
	public boolean isEchoDynXEnabled;
	public boolean isEchoDynZEnabled;
	public boolean isPixelDataEnabled;
	public boolean isFMCEnabled;
	public boolean isBoostEnabled;
	public ETfmEnvelopeMode envelopeMode;
	public boolean isPCIEnabled;
	public boolean isPitchCatch;

	public EFilterMode filterMode;

	public float[] envelopeFilterCoef;
	public float[] colummHighPassFilterCoeff;

	public SalvoTFM(final int p_slotsCount) {
		// Only the timeslot array is allocated: the counts and dt start at zero, the flags at
		// false, and the buffer, enums and coefficient arrays at null.
		this.timeslots = new ITimeslotTFM[p_slotsCount];
	}

	public SalvoTFM(final ISalvoTFM p_other) {
		super(p_other);

		this.timeslots = new ITimeslotTFM[p_other.getTimeslotCount()];
		for (final int i : MathUtil.count(p_other.getTimeslotCount())) {
			// Each slot is cloned rather than referenced, so editing the copy's timeslots leaves
			// the source unchanged.
			this.timeslots[i] = p_other.getTimeslot(i).cloneSettings();
		}

		for (final ITCGCurve curve : p_other.getTCGCurves()) {
			// Each curve is cloned, and a curve's clone in turn clones its points, so the copy's
			// curves are separate objects.
			this.curves.add(curve.cloneSettings());
		}

		this.tcgFirstColumn = p_other.getTCGFirstColumn();
		this.dt = p_other.getDt();
		this.tofXCount = p_other.getTofXCount();
		this.tofYCount = p_other.getTofYCount();
		this.pixelXCount = p_other.getPixelXCount();
		this.pixelYCount = p_other.getPixelYCount();
		// The buffer reference is stored as returned by getTof, so this salvo and the source end
		// up holding the same buffer object when the source returns its own field.
		this.tof = p_other.getTof();
		this.isTOFERIdentical = p_other.isTofERIdentical();
		this.isEnabled = p_other.isEnabled();
		this.isEchoDynXEnabled = p_other.isEchoDynXEnabled();
		this.isEchoDynZEnabled = p_other.isEchoDynZEnabled();
		this.isPixelDataEnabled = p_other.isPixelDataEnabled();
		this.isFMCEnabled = p_other.isFMCEnabled();
		this.isBoostEnabled = p_other.isBoostEnabled();
		this.isPCIEnabled = p_other.isPCIEnabled();
		this.isPitchCatch = p_other.isPitchCatch();
		this.filterMode = p_other.getFilterMode();
		this.envelopeMode = p_other.getEnvelopeMode();
		// Both coefficient arrays are taken by reference in the same way as the buffer, with no
		// copy made here.
		this.envelopeFilterCoef = p_other.getEnvelopeFilterCoef();
		this.colummHighPassFilterCoeff = p_other.getColummHighPassFilterCoeff();
	}

	@Override
	public int getTimeslotCount() {
		return this.timeslots.length;
	}

	@Override
	public ITimeslotTFM getTimeslot(final int p_slotId) {
		return this.timeslots[p_slotId];
	}

	@Override
	public List<ITCGCurve> getTCGCurves() {
		return Collections.unmodifiableList(this.curves);
	}

	@Override
	public int getTCGFirstColumn() {
		return this.tcgFirstColumn;
	}

	@Override
	public double getDt() {
		return this.dt;
	}

	@Override
	public int getTofXCount() {
		return this.tofXCount;
	}

	@Override
	public int getTofYCount() {
		return this.tofYCount;
	}

	@Override
	public int getPixelXCount() {
		return this.pixelXCount;
	}

	@Override
	public int getPixelYCount() {
		return this.pixelYCount;
	}

	@Override
	public ByteBuffer getTof() {
		// Returns the stored buffer itself rather than a duplicate or a read-only view.
		return this.tof;
	}

	@Override
	public ETfmEnvelopeMode getEnvelopeMode() {
		return this.envelopeMode;
	}

	@Override
	public boolean isTofERIdentical() {
		return this.isTOFERIdentical;
	}

	@Override
	public boolean isEnabled() {
		return this.isEnabled;
	}

	@Override
	public boolean isEchoDynXEnabled() {
		return this.isEchoDynXEnabled;
	}

	@Override
	public boolean isEchoDynZEnabled() {
		return this.isEchoDynZEnabled;
	}

	@Override
	public boolean isPixelDataEnabled() {
		return this.isPixelDataEnabled;
	}

	@Override
	public boolean isFMCEnabled() {
		return this.isFMCEnabled;
	}

	@Override
	public boolean isBoostEnabled() {
		return this.isBoostEnabled;
	}

	@Override
	public boolean isPCIEnabled() {
		return this.isPCIEnabled;
	}

	@Override
	public boolean isPitchCatch() {
		return this.isPitchCatch;
	}

	@Override
	public EFilterMode getFilterMode() {
		return this.filterMode;
	}

	@Override
	public SalvoTFM cloneSettings() {
		return new SalvoTFM(this);
	}

	@Override
	public float[] getEnvelopeFilterCoef() {
		// Returns the stored array, so writes made through it change this salvo's coefficients.
		return this.envelopeFilterCoef;
	}

	@Override
	public float[] getColummHighPassFilterCoeff() {
		return this.colummHighPassFilterCoeff;
	}
}
