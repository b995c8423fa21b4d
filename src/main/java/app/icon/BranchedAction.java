/*
 * Packs many small actions into one ResultSupplier: the int kind picks one of seventeen numbered
 * branches or the default branch, and invoke casts the untyped first and second operands to
 * whatever that branch expects. The branches build icon, gesture and anchor values, launch sheet
 * and scroll coroutines, queue clock and stream updates, remove accessibility listeners, register
 * muxer tracks, walk a slot map and query camera characteristics. All three fields are final, so
 * an instance always runs the same branch on the same operands, and operands of other types fail
 * with a ClassCastException at that branch's casts.
 */
package app.icon;

import camera.CameraMetadata;

import app.functions.ResultSupplier;

import units.CameraState;

import muxer.EncoderException;
import muxer.TrackComparator;
import muxer.TrackEntry;
import muxer.TrackIndex;
import muxer.TrackSink;
import muxer.TrackTable;

import meta.MetadataEntry;

import formats.FormatConstants;
import formats.FormatReader;

import rates.RateInfo;

import app.camera.pipeline.CameraComponentFactory;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import gestures.GestureState;

import capture.CameraAwaiter;
import capture.MetadataFilter;

import metering.MeteringRequest;
import metering.MeteringResult;

import kotlinx.coroutines.CoroutineScope;

import streams.StreamSource;

import app.coroutines.SuspendingDispatchTaskKt;
import tasks.SheetStateTask;

import clock.AnchorPosition;
import app.clock.AnchorState;
import clock.ClockUpdate;
import clock.ClockValue;
import clock.Dimens;
import app.clock.ClockTicker;
import clock.SheetState;
import clock.SheetValue;
import clock.StateHolder;

import java.util.concurrent.atomic.AtomicInteger;

import runner.CharacteristicsReader;
import runner.RunnerUtils;

import android.util.Range;
import android.view.accessibility.AccessibilityManager;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

import expo.modules.ui.icon.IconView;

import layout.PlacedLayout;

import scheduling.TaskQueue;

import accessibility.AccessibilityObserver;
import accessibility.RecordBase;
import accessibility.ServiceState;
import accessibility.ServiceUtils;

import spec.IconSpec;

import dispatch.DispatchTask;

import keys.MetadataKeys;

import kotlin.jvm.functions.Function0;
import snapshots.CameraSnapshot;
import snapshots.Measurable;
import androidx.compose.runtime.MutableState;
import snapshots.RecordSnapshot;
import snapshots.SurfaceHolder;

import kotlin.Unit;

import checks.Checks;

import characteristics.CharacteristicsHolder;

import slots.SlotMap;

import selection.SelectionFactory;
import selection.SelectionSource;

import maps.MapSource;

import holders.IconHolder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BranchedAction implements ResultSupplier {
    /**
     * Branch selector: 0 to 16 pick a numbered case, and any other value, negative ones included,
     * falls to the map-merging default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in first, kind, second order, not in the order the fields are declared.
     */
    public BranchedAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                // The operands are reversed here: second is the Context and first the IconSpec.
                return IconView.resolveIcon((android.content.Context) second, (IconSpec) first);
            case 1:
                CameraState cameraState = (CameraState) first;
                SurfaceHolder surfaceHolder = (SurfaceHolder) ((Measurable) second);
                // The item size is rounded to whole pixels before being subtracted from the
                // surface height, and the difference is converted to float before halving, so
                // height 101 with a rounded size of 40 gives 30.5.
                int roundedPx = cameraState.roundToPx(DispatchTask.itemSize);
                float clamp = (float) (surfaceHolder.getHeight() - roundedPx) / 2;
                float thresholdPx = cameraState.toPx(Dimens.threshold);
                // The offset goes in the high 32 bits and the threshold in the low 32; the mask
                // keeps a negative threshold's sign-extended bits from overwriting the high half.
                long packedP = ((long) Float.floatToRawIntBits(clamp)) << 32;
                long packedT = ((long) Float.floatToRawIntBits(thresholdPx)) & 4294967295L;
                return new GestureState(packedP | packedT);
            case 2:
                AnchorPosition anchorPosition = AnchorPosition.Collapsed;
                SelectionSource selectionSource = (SelectionSource) first;
                SelectionSource selectionSource1 = (SelectionSource) second;
                AnchorPosition anchorPosition2 = AnchorPosition.Collapsed;
                // Both numeric selections start at 0.0 and both extra entries are new, so
                // AnchorStates built here differ only in the two sources.
                return new AnchorState(SelectionFactory.ofFloat(0.0f), SelectionFactory.ofFloat(0.0f), selectionSource, selectionSource1, SelectionFactory.newEntry(), SelectionFactory.newEntry());
            case 3:
                SheetState sheetState = (SheetState) first;
                CoroutineScope sheetScope = (CoroutineScope) second;
                // The task is launched only when the sheet state accepts PartiallyExpanded; either
                // way the branch returns true at once without waiting for the coroutine.
                if (((Boolean) sheetState.state.accepts(SheetValue.PartiallyExpanded)).booleanValue()) {
                    kotlinx.coroutines.BuildersKt.launch(sheetScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetStateTask(sheetState, null, 12));
                }
                return Boolean.TRUE;
            case 4:
                ClockValue clockValue = (ClockValue) first;
                StateHolder stateHolder = (StateHolder) second;
                // An update is queued only when the value differs from the holder's current one by
                // equals; the holder's value field is not assigned here, and a missing snapshot
                // just skips invalidation.
                if (!Intrinsics.areEqual(clockValue, stateHolder.value)) {
                    stateHolder.items.add(new ClockUpdate(1, clockValue));
                    RecordSnapshot recordSnapshot = stateHolder.state;
                    if (recordSnapshot != null) {
                        recordSnapshot.invalidate();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Position of the gesture point relative to the layout's window origin, 0 when either is missing
                MutableState layoutState = (MutableState) first;
                MutableState gestureState = (MutableState) second;
                if (layoutState.getValue() == null || gestureState.getValue() == null) {
                    return 0;
                }
                Object layoutValue = layoutState.getValue();
                Intrinsics.checkNotNull(layoutValue);
                // Converting offset 0 yields the layout's origin in window coordinates, packed the
                // same way as the gesture point.
                long value = ((PlacedLayout) layoutValue).toWindow(0L);
                Object gestureValue = gestureState.getValue();
                Intrinsics.checkNotNull(gestureValue);
                long packed = ((GestureState) gestureValue).packed;
                // High bits hold x and low bits y: a gesture at (50, 10) against an origin at (20,
                // 30) has greater x and smaller y, giving 2; greater x alone gives 4, smaller y
                // alone gives 1, and anything else, ties and NaN included, gives 3.
                if (Float.intBitsToFloat((int) (packed >> 32)) > Float.intBitsToFloat((int) (value >> 32))) {
                    if (Float.intBitsToFloat((int) (packed & 4294967295L)) < Float.intBitsToFloat((int) (value & 4294967295L))) {
                        return 2;
                    }
                    return 4;
                }
                if (Float.intBitsToFloat((int) (packed & 4294967295L)) < Float.intBitsToFloat((int) (value & 4294967295L))) {
                    return 1;
                }
                return 3;
            case 6:
                AccessibilityObserver observer = (AccessibilityObserver) first;
                AccessibilityManager manager = (AccessibilityManager) second;
                observer.getClass();
                // The state-change listener is always removed, the touch-exploration listener only
                // if one was stored, and on API 33 and later the service-state listener after
                // wrapping it with RunnerUtils.wrap.
                manager.removeAccessibilityStateChangeListener(observer);
                RecordBase recordBase = observer.touchListener;
                if (recordBase != null) {
                    manager.removeTouchExplorationStateChangeListener(recordBase);
                }
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    ServiceState serviceState = observer.stateListener;
                    if (serviceState != null) {
                        ServiceUtils.removeStateListener(manager, RunnerUtils.wrap(serviceState));
                    }
                }
                return Unit.INSTANCE;
            // Cases 7, 8 and 16 all forward second to send and differ only in the cast: 7 accepts
            // only a MeteringResult, 8 only a MeteringRequest, and 16 passes any object through.
            case 7:
                ((StreamSource) first).send((MeteringResult) second);
                return Unit.INSTANCE;
            case 8:
                ((StreamSource) first).send((MeteringRequest) second);
                return Unit.INSTANCE;
            case 9:
                CoroutineScope scrollScope = (CoroutineScope) first;
                ClockTicker scrollState = (ClockTicker) second;
                // The lambda ignores its scope argument and hands the ticker, the value 1 and the
                // continuation to dispatchTask; the branch returns true without waiting.
                kotlinx.coroutines.BuildersKt.launch(scrollScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> SuspendingDispatchTaskKt.dispatchTask(scrollState, 1, c));
                return Boolean.TRUE;
            case 10:
                return new IconHolder((IconSpec) first, (WeakReference) second);
            case 11:
                CameraComponentFactory trackSourceAppender = (CameraComponentFactory) first;
                android.media.MediaFormat androidFormat = (android.media.MediaFormat) second;
                TrackSink trackSinkN = (TrackSink) trackSourceAppender.source;
                Intrinsics.checkNotNull(trackSinkN);
                TrackTable trackTableN = (TrackTable) trackSinkN.table;
                // A sink that has already finished fails this check before any metadata or track
                // is written.
                Checks.checkState(!trackSinkN.finished);
                try {
                    // The most negative float is the missing-key default, so the capture-fps entry
                    // is written only when the format carries a capture-rate value.
                    float captureRate = FormatReader.getFloat(androidFormat, "capture-rate", -3.4028235E38f);
                    if (captureRate != -3.4028235E38f) {
                        java.util.HashMap map = FormatConstants.registry;
                        int intVal = Float.floatToIntBits(captureRate);
                        // The float's bits are stored big-endian in four bytes: a capture rate of
                        // 30.0 has bits 0x41F00000 and becomes 0x41, 0xF0, 0x00, 0x00.
                        trackTableN.addMetadata(new MetadataEntry("com.android.capture.fps", new byte[]{(byte) (intVal >> 24), (byte) (intVal >> 16), (byte) (intVal >> 8), (byte) intVal}, 23));
                    }
                    RateInfo formatN = FormatReader.readFormat(androidFormat);
                    TrackIndex trackIndexN = trackTableN.index;
                    // The id is taken and nextId advanced only after the format has been read, so
                    // a failing read consumes no id; ids rise by one per added track.
                    int trackIndex = trackTableN.nextId;
                    trackTableN.nextId = trackIndex + 1;
                    trackIndexN.getClass();
                    TrackEntry trackEntry = new TrackEntry(trackIndex, formatN);
                    trackIndexN.entries.add(trackEntry);
                    java.util.ArrayList arrayList = trackIndexN.entries;
                    // The index list is re-sorted after every insertion while the table's own list
                    // keeps insertion order; the caller gets the id, not a position in either
                    // list.
                    java.util.Collections.sort(arrayList, new TrackComparator(0));
                    trackTableN.entries.add(trackEntry);
                    return Integer.valueOf(trackIndex);
                } catch (EncoderException e) {
                    throw new RuntimeException(e);
                }
            case 12:
                TaskQueue taskQueue = (TaskQueue) first;
                Function0 action = (Function0) second;
                // The action runs synchronously only while the counter reads zero; otherwise this
                // call does nothing and the action is not kept for later.
                if (((AtomicInteger) taskQueue.counter).get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                // Visits every occupied slot; each metadata word holds one control byte per slot
                SlotMap slotMap = (SlotMap) first;
                CameraSnapshot snapshot = (CameraSnapshot) second;
                Object[] elements = slotMap.elements;
                long[] metadata = slotMap.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // A word whose masked value equals the constant is skipped without
                        // examining its eight bytes; otherwise each control byte below 128 marks
                        // an occupied slot whose element sits at word index * 8 + byte.
                        if (((~(word << 7)) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 before the last word read and 7 for that word at index
                            // metadata.length - 2: with three words, word 0 yields 8 slots, word 1
                            // yields 7 and the loop stops, and word 2 is never read; fewer than
                            // two words visit nothing.
                            int count = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((word & 255) < 128) {
                                    snapshot.record(elements[(i << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CharacteristicsHolder characteristicsHolder = (CharacteristicsHolder) first;
                List list = (List) second;
                MetadataFilter metadataFilter = MetadataKeys.filter;
                CameraMetadata cameraMetadata = characteristicsHolder.metadata;
                Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
                boolean supported = false;
                // Below API 33 the key is never queried and the answer stays false.
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    android.hardware.camera2.CameraCharacteristics.Key useCasesKey = android.hardware.camera2.CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    Intrinsics.checkNotNullExpressionValue(useCasesKey, "SCALER_AVAILABLE_STREAM_USE_CASES");
                    long[] supportedUseCases = (long[]) ((CharacteristicsReader) cameraMetadata).get(useCasesKey);
                    // An absent or empty use-case list gives false; otherwise every requested
                    // stream use case must be in the camera's set, so an empty request list gives
                    // true.
                    if (supportedUseCases != null && supportedUseCases.length != 0) {
                        HashSet supportedSet = new HashSet();
                        for (long useCase : supportedUseCases) {
                            supportedSet.add(Long.valueOf(useCase));
                        }
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                supported = true;
                                break;
                            } else if (!supportedSet.contains(((CameraAwaiter) iterator.next()).settings.streamUseCase)) {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(supported);
            case 15:
                CameraMetadata rangeMetadata = (CameraMetadata) first;
                AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) second;
                android.hardware.camera2.CameraCharacteristics.Key keyAvailableTargetFpsRanges = android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Intrinsics.checkNotNullExpressionValue(keyAvailableTargetFpsRanges, "CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES");
                Range[] aeFpsRanges = (Range[]) ((CharacteristicsReader) rangeMetadata).get(keyAvailableTargetFpsRanges);
                aeFpsRangeLegacyQuirk.getClass();
                Range range = null;
                if (aeFpsRanges != null && aeFpsRanges.length != 0) {
                    for (android.util.Range fpsRangeInput : aeFpsRanges) {
                        // Bounds of 1000 or more are divided by 1000, so a reported [15000, 30000]
                        // becomes [15, 30] while [15, 30] is left as is.
                        android.util.Range fpsRange = new android.util.Range(((Integer) fpsRangeInput.getLower()).intValue() >= 1000 ? Integer.valueOf(((Number) fpsRangeInput.getLower()).intValue() / 1000) : (Integer) fpsRangeInput.getLower(), ((Integer) fpsRangeInput.getUpper()).intValue() >= 1000 ? Integer.valueOf(((Number) fpsRangeInput.getUpper()).intValue() / 1000) : (Integer) fpsRangeInput.getUpper());
                        Integer num = (Integer) fpsRange.getUpper();
                        // Among ranges with upper bound 30 the smallest lower bound wins, ties
                        // keeping the earlier: [15, 30], [30, 30] and [7000, 30000] yield [7, 30];
                        // no such range, or no ranges, gives null.
                        if (num != null && num.intValue() == 30 && (range == null || ((Number) fpsRange.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            range = fpsRange;
                        }
                    }
                }
                return range;
            case 16:
                ((StreamSource) first).send(second);
                return Unit.INSTANCE;
            default:
                MapSource source = (MapSource) first;
                // The two providers' maps are merged into a new map, and on a duplicate key the
                // value from second's map wins.
                return MapsKt.plus((Map) source.provider.invoke(), (Map) ((MapSource) second).provider.invoke());
        }
    }

    /**
     * Always builds a kind 2 action, so invoke returns an AnchorState around these two sources.
     */
    public BranchedAction(SelectionSource intersectionPredicate, SelectionSource mergedFilterPredicate) {
        this.kind = 2;
        AnchorPosition anchorPosition = AnchorPosition.Collapsed;
        this.first = intersectionPredicate;
        this.second = mergedFilterPredicate;
    }
}
