/*
 * Packs many small one-argument callbacks into one Function1: caseIndex picks a branch of invoke,
 * and captured and argument hold that branch's closure values, cast to whatever types the branch
 * expects. A caller builds an instance with a case number and matching objects, and the framework
 * later calls invoke with that branch's input. If the case number and the field types do not
 * match, the mismatch shows up only as a ClassCastException at call time. Branches cover layout
 * placement, camera config merging, toolbar icons, drawing, accessibility bindings, state updates
 * and event dispatch. Case 27 builds a case-28 instance as its draw callback, so those two work as
 * a pair.
 */
package app.ui.callbacks;

import app.motion.MotionPair;
import app.motion.MotionState;

import app.cameracore.CameraDetails;
import app.cameracore.MergedConfig;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.Lifecycle;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

import app.coroutines.HierarchyListener;

import app.recorder.DispatchRunnable;

import app.runner.ListenerAdapters;

import app.ui.animation.DispatchingSupplier;

import expo.modules.ui.HostView;
import expo.modules.ui.LazyColumnView;
import expo.modules.ui.LazyRowView;
import expo.modules.ui.RNHostView;
import expo.modules.ui.ShapeProps;
import expo.modules.ui.SyncSwitchProps;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;

import app.clock.ClockGeometry;
import app.clock.ClockAction;
import app.clock.HighlightNode;
import app.clock.ViewCallbackRegistration;
import app.clock.ClockPanel;
import app.clock.ColorProvider;
import app.clock.ClockColors;
import app.clock.AnchorState;
import app.clock.ClockLayoutSpacing;
import app.clock.ClockState;

import app.actions.InvokeAction;
import app.anim.AnimDefaults;
import app.anim.AnimMutex;
import app.anim.SelectionController;
import app.anim.SelectionValue;
import app.cameraconfig.ConfigPair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import app.dispatch.HandlerDispatcher;
import app.drawcache.CacheScope;
import app.drawcache.DrawCallback;
import app.drawing.DrawParams;
import app.drawing.DrawTarget;
import app.effects.CaseDisposable;
import app.emitters.ScreenEventEmitter;
import app.events.NavStateEvent;
import app.functions.ResultSupplier;
import app.graphics.ColorValue;
import app.graphics.ConversionUtils;
import app.graphics.LayerScope;
import app.graphics.ShapeSpec;
import app.graphics.SolidBrush;
import app.hosting.ChildHost;
import app.hosting.ListProps;
import app.icons.IconLoaded;
import app.icons.IconMissing;
import app.icons.IconResult;
import app.input.InputScope;
import app.keys.EntryKey;
import kotlin.Unit;
import app.layout.PlacedItem;
import app.layout.ViewTag;
import app.lazylist.ListScope;
import app.navigation.NavObserver;
import app.navigation.NavState;
import app.node.ComposeScopeHost;
import app.offsets.OffsetMath;
import app.offsets.PackedOffset;
import app.overlay.DismissHandle;
import app.platform.AccessibilityCompat;
import app.platform.AccessibilityWatcher;
import app.platform.PairHolder;
import app.platform.ServicesWatcher;
import app.platform.TouchWatcher;
import app.runtime.EffectScope;
import app.runtime.EntryCollector;
import app.runtime.IntStateImpl;
import app.runtime.IntStateRef;
import app.runtime.KeyedEntry;
import app.runtime.MutableStateRef;
import app.runtime.StateHolder;
import app.screenhost.ScreenObserver;
import app.screens.ToolbarHost;
import app.semantics.ViewBinder;
import app.semantics.ViewHolder;
import app.tokens.DialTokens;
import app.tokens.LayoutTokens;
import app.toolbar.ToolbarMenu;
import app.units.CameraState;
import app.units.DpOffsets;
import app.units.DpValue;
import app.units.LongBox;
import app.units.SizeBox;
import app.usecase.CameraUseCase;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.geometry.SizeMath;

import app.colors.ColorParser;

public final class MultiCallback implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 to 28 falls to the default branch,
     * which collects keyed entries.
     */
    public final int caseIndex;
    /**
     * First closure value, typed per case, e.g. a List of placements in case 0 or a HashMap of
     * configs keyed by use case in case 1.
     */
    public final Object captured;
    /**
     * Second closure value, also typed per case; some branches, such as 0 and 12, accept null here
     * and take a fallback path.
     */
    public final Object argument;

    /**
     * Stores the values as given with no type check, so only invoke reveals whether they fit
     * caseIndex.
     */
    public MultiCallback(Object captured, int caseIndex, Object argument) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.argument = argument;
    }

    /**
     * Builds a case-26 callback: captured is the supplier of the scale factor and argument is the
     * offset state that case writes.
     */
    public MultiCallback(ClockPanel clockPanel, ResultSupplier resultSupplier, MutableStateRef mutableStateRef) {
        this.caseIndex = 26;
        this.captured = resultSupplier;
        this.argument = mutableStateRef;
    }

    /**
     * Builds a case-15 callback: captured is the action controller that the click handler
     * dispatches to, and argument is the input scope.
     */
    public MultiCallback(boolean enabled, String label, String description, String hint, ClockAction actionController, InputScope inputScope) {
        this.caseIndex = 15;
        this.captured = actionController;
        this.argument = inputScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns either a result or Unit.INSTANCE. None returns null.
        switch (this.caseIndex) {
            // Places children on the ViewTag in two passes: first the pairs in captured, each with
            // a fixed packed offset from a LongBox, then the pairs in argument, whose offsets are
            // computed at placement time by calling their supplier.
            case 0:
                ViewTag viewTag = (ViewTag) obj;
                List list = (List) this.captured;
                List list2 = (List) this.argument;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) list.get(i);
                        ViewTag.placeRelative(viewTag, (PlacedItem) pair.getFirst(), ((LongBox) pair.getSecond()).value);
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int index = 0; index < size2; index++) {
                        Pair pair2 = (Pair) list2.get(index);
                        PlacedItem item = (PlacedItem) pair2.getFirst();
                        ResultSupplier resultSupplier = (ResultSupplier) pair2.getSecond();
                        long offset;
                        // A null supplier places the item at offset 0 instead of skipping it.
                        if (resultSupplier != null) {
                            offset = ((LongBox) resultSupplier.invoke()).value;
                        } else {
                            offset = 0;
                        }
                        ViewTag.placeRelative(viewTag, item, offset);
                    }
                }
                return Unit.INSTANCE;
            // Looks up the primary and secondary configs for the use case in the captured map and
            // merges them with the camera details; a use case absent from the map, or mapped to
            // null, throws IllegalArgumentException instead of returning null.
            case 1:
                CameraUseCase useCase = (CameraUseCase) obj;
                HashMap hashMap = (HashMap) this.captured;
                CameraDetails cameraDetails = (CameraDetails) this.argument;
                Intrinsics.checkNotNullParameter(useCase, "it");
                Object value = hashMap.get(useCase);
                if (value != null) {
                    ConfigPair configPair = (ConfigPair) value;
                    MergedConfig merged = useCase.mergeConfigs(cameraDetails, configPair.primary, configPair.secondary);
                    Intrinsics.checkNotNullExpressionValue(merged, "mergeConfigs(...)");
                    return merged;
                }
                throw new IllegalArgumentException("Required value was null.");
            // Cancels the pending runnable on the captured dispatcher's handler;
            // Handler.removeCallbacks does nothing if the runnable already ran or was never
            // posted.
            case 2:
                ((HandlerDispatcher) this.captured).handler.removeCallbacks((DispatchRunnable) this.argument);
                return Unit.INSTANCE;
            // Applies an icon load result to the toolbar menu item whose id is argument, then
            // refreshes the menu if the item changed.
            case 3:
                ToolbarHost toolbarHost = (ToolbarHost) this.captured;
                String str = (String) this.argument;
                IconResult iconResult = (IconResult) obj;
                Intrinsics.checkNotNullParameter(iconResult, "result");
                Drawable icon;
                // A missing icon falls back to whatever drawable was cached earlier under the same
                // id, if any.
                if (iconResult.equals(IconMissing.INSTANCE)) {
                    icon = (Drawable) toolbarHost.loadedIcons.get(str);
                } else if (iconResult instanceof IconLoaded) {
                    Drawable loadedIcon = ((IconLoaded) iconResult).drawable;
                    // A loaded icon is cached by id by replacing loadedIcons with a new map that
                    // has the extra pair.
                    toolbarHost.loadedIcons = MapsKt.plus(toolbarHost.loadedIcons, new Pair(str, loadedIcon));
                    icon = loadedIcon;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                ToolbarMenu toolbarMenu = toolbarHost.getToolbarMenu();
                toolbarMenu.getClass();
                Intrinsics.checkNotNullParameter(str, "id");
                List items = toolbarMenu.items;
                List updatedItems = ToolbarMenu.withIcon(items, str, icon);
                // When withIcon returns the same list instance, nothing changed and the existing
                // menu is kept.
                ToolbarMenu updatedMenu = updatedItems != items ? ToolbarMenu.withItems(toolbarMenu, updatedItems) : toolbarMenu;
                // Only a changed menu is stored, and the refresh is skipped while
                // menuUpdatesPaused is set.
                if (updatedMenu != toolbarMenu) {
                    toolbarHost.setToolbarMenu$react_native_screens_release(updatedMenu);
                    if (!toolbarHost.menuUpdatesPaused) {
                        toolbarHost.refreshMenu();
                    }
                }
                return Unit.INSTANCE;
            // Disposable effect: installs a hierarchy listener that receives the child-count
            // state, then seeds that state with the current count so it is right before any
            // hierarchy change fires; the returned CaseDisposable (case 11) holds the host for
            // disposal.
            case 4:
                ChildHost childHost = (ChildHost) this.captured;
                IntStateRef childCountState = (IntStateRef) this.argument;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                childHost.container.setOnHierarchyChangeListener(new HierarchyListener(childCountState, childHost));
                int childCount = childHost.container.getChildCount();
                ((IntStateImpl) childCountState).setIntValue(childCount);
                return new CaseDisposable(11, childHost);
            // Cases 5 to 9 forward to static helpers on the view classes; the order of captured,
            // argument and input differs per call and must match each helper's parameters.
            case 5:
                return HostView.h((HostView) this.captured, (CameraState) this.argument, (SizeBox) obj);
            case 6:
                return LazyColumnView.h((LazyColumnView) this.captured, (ListProps) this.argument, (ListScope) obj);
            case 7:
                return LazyRowView.h((LazyRowView) this.captured, (ListProps) this.argument, (ListScope) obj);
            case 8:
                return RNHostView.i((CameraState) this.captured, (RNHostView) this.argument, (SizeBox) obj);
            case 9:
                return RNHostView.j((View) this.captured, (MutableStateRef) this.argument, (EffectScope) obj);
            // Draws the captured object behind content with drawPath in the color parsed from the
            // shape props; when parsing yields null, ColorValue.UNSPECIFIED is passed instead.
            case 10:
                N1.i path = (N1.i) this.captured;
                ShapeProps shapeProps = (ShapeProps) this.argument;
                DrawTarget drawTarget = (DrawTarget) obj;
                Intrinsics.checkNotNullParameter(drawTarget, "$this$onDrawBehind");
                ColorValue parsedColor = ColorParser.parse(shapeProps.getColor());
                DrawTarget.drawPath(drawTarget, path, parsedColor != null ? parsedColor.packed : ColorValue.UNSPECIFIED, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Passes the new checked value first to the observable state and then to the optional
            // sync callback; with no sync callback only the state is updated.
            case 11:
                ObservableState observableState = (ObservableState) this.captured;
                SyncSwitchProps syncSwitchProps = (SyncSwitchProps) this.argument;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                observableState.p(Boolean.valueOf(booleanValue));
                WorkletCallback onCheckedChangeSync = syncSwitchProps.getOnCheckedChangeSync();
                if (onCheckedChangeSync != null) {
                    onCheckedChangeSync.p(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
            // Runs the captured action first, then closes the dismiss handle unless a close
            // condition exists and returns false; a null condition means the handle always closes.
            case 12:
                ((ResultSupplier) this.captured).invoke();
                ResultSupplier closeCondition = (ResultSupplier) this.argument;
                if (closeCondition != null ? ((Boolean) closeCondition.invoke()).booleanValue() : true) {
                    ((DismissHandle) obj).close();
                }
                return Unit.INSTANCE;
            // Places the leading item at the origin and the main item near its top-right corner. x
            // is the leading width minus the horizontal inset, capped so the main item ends within
            // MAX_HORIZONTAL_OFFSET. y is the vertical inset minus the main height, floored at
            // MIN_VERTICAL_OFFSET. Example: leading width 100, inset 8px, main 40x20, horizontal
            // limit 120, vertical limit -16 give x = min(92, 80) = 80 and y = max(-12, -16) = -12.
            case 13:
                PlacedItem mainItem = (PlacedItem) this.captured;
                PlacedItem leadingItem = (PlacedItem) this.argument;
                ViewTag placementScope = (ViewTag) obj;
                // Wider content uses the wide insets on both axes.
                boolean wide = mainItem.width > placementScope.roundToPx(LayoutTokens.COMPACT_WIDTH);
                float horizontalInset = wide ? ClockLayoutSpacing.WIDE_HORIZONTAL_INSET : ClockLayoutSpacing.NARROW_INSET;
                float verticalInset = wide ? ClockLayoutSpacing.WIDE_VERTICAL_INSET : ClockLayoutSpacing.NARROW_INSET;
                ViewTag.placeAt(placementScope, leadingItem, 0, 0);
                int min = Math.min(leadingItem.width - placementScope.roundToPx(horizontalInset), ((int) placementScope.resolveDimension(ClockLayoutSpacing.MAX_HORIZONTAL_OFFSET, Float.POSITIVE_INFINITY)) - mainItem.width);
                int max = Math.max(placementScope.roundToPx(verticalInset) + (-mainItem.height), (int) placementScope.resolveDimension(ClockLayoutSpacing.MIN_VERTICAL_OFFSET, Float.NEGATIVE_INFINITY));
                ViewTag.placeAt(placementScope, mainItem, min, max);
                return Unit.INSTANCE;
            // Sets the semantic description to captured and argument joined by a comma and space,
            // e.g. "10" and "hours" give "10, hours".
            case 14:
                ViewBinder.setDescription((ViewHolder) obj, ((String) this.captured) + ", " + ((String) this.argument));
                return Unit.INSTANCE;
            // Marks the node with role 6 and a click handler that is a case-18 DispatchingSupplier
            // over the action controller.
            case 15:
                ClockAction actionController = (ClockAction) this.captured;
                InputScope inputScope = (InputScope) this.argument;
                ViewHolder viewHolder = (ViewHolder) obj;
                ViewBinder.setRole(viewHolder, 6);
                ViewBinder.setOnClick(viewHolder, new DispatchingSupplier(18, actionController));
                return Unit.INSTANCE;
            // Wraps a new registration of the view and supplier in a case-13 CaseDisposable, which
            // becomes the effect's disposable.
            case 16:
                ViewCallbackRegistration registration = new ViewCallbackRegistration((View) this.captured, (ResultSupplier) this.argument);
                return new CaseDisposable(13, registration);
            // Elevation state is in dp and becomes pixels by multiplying by the density, e.g. 4dp
            // at density 2.5 gives 10px; the layer is also clipped to the shape.
            case 17:
                ShapeSpec shapeSpec = (ShapeSpec) this.captured;
                StateHolder elevationState = (StateHolder) this.argument;
                LayerScope layerScope = (LayerScope) obj;
                float elevation = ((DpValue) elevationState.getValue()).value;
                layerScope.setShadowElevation(layerScope.density.getDensity() * elevation);
                layerScope.setShape(shapeSpec);
                layerScope.setClip(true);
                return Unit.INSTANCE;
            // Content is drawn first, so the captured object drawn with the current animated
            // highlight color sits on top; checkNotNull throws if the node has no color animation
            // yet.
            case 18:
                N1.i highlightPath = (N1.i) this.captured;
                HighlightNode highlightNode = (HighlightNode) this.argument;
                ComposeScopeHost composeScopeHost = (ComposeScopeHost) obj;
                composeScopeHost.drawContent();
                SelectionController colorAnimation = highlightNode.colorAnimation;
                Intrinsics.checkNotNull(colorAnimation);
                long highlightColor = ((ColorValue) colorAnimation.currentValue()).packed;
                DrawTarget.drawPathBrush(composeScopeHost, highlightPath, new SolidBrush(highlightColor), 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            // Sets index 1.0, a description only when label is non-null, and a click handler
            // wrapping the supplier as a case-14 InvokeAction.
            case 19:
                String label = (String) this.captured;
                ResultSupplier onClickAction = (ResultSupplier) this.argument;
                ViewHolder labelHolder = (ViewHolder) obj;
                ViewBinder.setIndex(labelHolder, 1.0f);
                if (label != null) {
                    ViewBinder.setDescription(labelHolder, label);
                }
                ViewBinder.setOnClick(labelHolder, new InvokeAction(onClickAction, 14));
                return Unit.INSTANCE;
            // Stores the transition as a MotionPair of the captured previous state and the
            // incoming next state.
            case 20:
                PairHolder pairHolder = (PairHolder) this.captured;
                MotionState previousState = (MotionState) this.argument;
                MotionState nextState = (MotionState) obj;
                MotionPair motionPair = new MotionPair(previousState, nextState);
                pairHolder.state.setValue(motionPair);
                return Unit.INSTANCE;
            // Restores anchor state from a saved list: elements 0 and 1 seed two selection
            // controllers, each given its own mutex; a list with fewer than two entries makes get
            // throw.
            case 21:
                SelectionValue selectionValue = (SelectionValue) this.captured;
                SelectionValue otherValue = (SelectionValue) this.argument;
                List savedValues = (List) obj;
                SelectionController firstController = new SelectionController(savedValues.get(0), AnimDefaults.DEFAULT_CONVERTER, null, 12);
                SelectionController secondController = new SelectionController(savedValues.get(1), AnimDefaults.DEFAULT_CONVERTER, null, 12);
                AnimMutex firstMutex = AnimDefaults.newMutex();
                AnimMutex secondMutex = AnimDefaults.newMutex();
                AnchorState anchorState = new AnchorState(firstController, secondController, selectionValue, otherValue, firstMutex, secondMutex);
                return anchorState;
            // Binds clicks to the captured supplier through a case-16 InvokeAction and the checked
            // flag to the argument holder's current value.
            case 22:
                ViewBinder.setOnClick((ViewHolder) obj, new InvokeAction((ResultSupplier) this.captured, 16));
                ViewBinder.setChecked((ViewHolder) obj, (Boolean) ((StateHolder) this.argument).getValue());
                return Unit.INSTANCE;
            // Draws the dial selector, the track from the center to the selector, and a center dot
            // around the content.
            case 23:
                ClockState clockState = (ClockState) this.captured;
                ClockColors clockColors = (ClockColors) this.argument;
                ComposeScopeHost dialHost = (ComposeScopeHost) obj;
                float selectorX = dialHost.toPx(DpOffsets.xOf(ClockGeometry.selectorOffset(clockState)));
                float selectorY = dialHost.toPx(DpOffsets.yOf(ClockGeometry.selectorOffset(clockState)));
                // Packs the selector center into one long, with the x float bits in the high 32
                // and the y bits in the low 32; case 26 unpacks the same layout.
                long selectorCenter = (Float.floatToRawIntBits(selectorY) & 0xffffffffL) | (((long) Float.floatToRawIntBits(selectorX)) << 32);
                float halfSelector = dialHost.toPx(DialTokens.SELECTOR_SIZE) / 2.0f;
                float radius = clockState.currentRadius();
                DrawParams drawParams = dialHost.drawParams;
                // Scales half the selector token size by the current radius relative to
                // BASE_RADIUS, e.g. a half size of 24px at 80% of the base radius gives 19.2px.
                float selectorRadius = halfSelector * drawParams.toPixels(radius) / drawParams.toPixels(DialTokens.BASE_RADIUS);
                long selectorColor = clockColors.selectorColor;
                // Draw order matters: a base-color circle goes under the content, the selector
                // circle over it, then the track and center dot, and the overlay-color circle
                // last.
                DrawTarget.drawCircle(dialHost, ColorValue.BASE, selectorRadius, selectorCenter, null, 0, 56);
                dialHost.drawContent();
                DrawTarget.drawCircle(dialHost, selectorColor, selectorRadius, selectorCenter, null, 11, 56);
                float trackWidth = dialHost.toPx(DialTokens.TRACK_WIDTH);
                // Cosine and sine of the current angle, scaled by selectorRadius, form the vector
                // from the selector center to its edge along that angle.
                float cos = ((float) Math.cos(((Number) clockState.angle.currentValue()).floatValue())) * selectorRadius;
                float sin = ((float) Math.sin(((Number) clockState.angle.currentValue()).floatValue())) * selectorRadius;
                long lineOffset = (Float.floatToRawIntBits(sin) & 0xffffffffL) | (((long) Float.floatToRawIntBits(cos)) << 32);
                // The track runs from the dial center to the selector's near edge, not to its center.
                DrawTarget.drawLine(dialHost, selectorColor, SizeMath.centerOf(drawParams.getSize()), OffsetMath.minus(selectorCenter, lineOffset), trackWidth, 0, 240);
                DrawTarget.drawCircle(dialHost, selectorColor, dialHost.toPx(DialTokens.CENTER_SIZE) / 2, SizeMath.centerOf(drawParams.getSize()), null, 0, 120);
                DrawTarget.drawCircle(dialHost, clockColors.overlayColor, selectorRadius, selectorCenter, null, 4, 56);
                return Unit.INSTANCE;
            // Sends a NavStateEvent with the current nav state and screen key through the
            // observer's emitter, tagged with the surface id of its React context and its view id;
            // an observer that is not a ScreenObserver makes the cast throw.
            case 24:
                NavState navState = (NavState) this.captured;
                String screenKey = (String) this.argument;
                NavObserver observer = (NavObserver) obj;
                Intrinsics.checkNotNullParameter(observer, "observer");
                ScreenObserver screenObserver = (ScreenObserver) observer;
                Intrinsics.checkNotNullParameter(navState, "currentNavState");
                ScreenEventEmitter eventEmitter = screenObserver.getEventEmitter$react_native_screens_release();
                eventEmitter.getClass();
                ((EventDispatcher) eventEmitter.dispatcher)
                        .dispatchEvent(new NavStateEvent(com.facebook.react.uimanager.UIManagerHelper.getSurfaceId((ReactContext) eventEmitter.context), eventEmitter.viewId, navState, screenKey));
                return Unit.INSTANCE;
            // Acts only on ON_RESUME, and every other lifecycle event returns without effect.
            case 25:
                AccessibilityWatcher watcher = (AccessibilityWatcher) this.captured;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.argument;
                Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
                if (((Lifecycle.Event) obj) == resumeEvent) {
                    watcher.getClass();
                    // Each current state is read and stored before the matching listener is added,
                    // so the state is correct even if no change event follows registration.
                    boolean isEnabled = accessibilityManager.isEnabled();
                    watcher.enabledState.setValue(Boolean.valueOf(isEnabled));
                    accessibilityManager.addAccessibilityStateChangeListener(watcher);
                    TouchWatcher touchWatcher = watcher.touchWatcher;
                    if (touchWatcher != null) {
                        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchWatcher.enabledState.setValue(Boolean.valueOf(isTouchExplorationEnabled));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchWatcher);
                    }
                    // Service states and the services listener are handled only on API level 33 or
                    // higher, and only when a servicesWatcher exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ServicesWatcher servicesWatcher = watcher.servicesWatcher;
                        if (servicesWatcher != null) {
                            boolean firstServiceState = AccessibilityWatcher.readFirstServiceState(accessibilityManager);
                            servicesWatcher.firstState.setValue(Boolean.valueOf(firstServiceState));
                            boolean secondServiceState = AccessibilityWatcher.readSecondServiceState(accessibilityManager);
                            servicesWatcher.secondState.setValue(Boolean.valueOf(secondServiceState));
                            AccessibilityCompat.addServicesListener(accessibilityManager, ListenerAdapters.wrap(servicesWatcher));
                        }
                    }
                }
                return Unit.INSTANCE;
            // Scales the incoming packed offset by the supplier's factor and writes it only when x
            // or y differs from the stored offset, e.g. (10, 4) with factor 1.5 stores (15, 6)
            // unless (15, 6) is already there.
            case 26:
                float floatValue = ((Number) ((ResultSupplier) this.captured).invoke()).floatValue();
                long sourceOffset = ((PackedOffset) obj).packed;
                // Unpacking: the high 32 bits are x and the low 32 bits are y, both as raw float
                // bits.
                float scaledX = Float.intBitsToFloat((int) (sourceOffset >> 32)) * floatValue;
                float scaledY = Float.intBitsToFloat((int) (sourceOffset & 0xffffffffL)) * floatValue;
                MutableStateRef mutableStateRef = (MutableStateRef) this.argument;
                PackedOffset currentOffset = (PackedOffset) mutableStateRef.getValue();
                long currentPacked = currentOffset.packed;
                float currentX = Float.intBitsToFloat((int) (currentPacked >> 32));
                float currentY = Float.intBitsToFloat((int) (currentPacked & 0xffffffffL));
                if (currentX != scaledX || currentY != scaledY) {
                    mutableStateRef.setValue(new PackedOffset((Float.floatToRawIntBits(scaledY) & 0xffffffffL) | (((long) Float.floatToRawIntBits(scaledX)) << 32)));
                }
                return Unit.INSTANCE;
            // Builds the shape outline once for the cache's size and layout direction, then
            // returns a draw callback that draws it through case 28, so each draw reuses this
            // outline.
            case 27:
                ConversionUtils outline = ((ShapeSpec) this.captured).createOutline(((CacheScope) obj).params.getSize(), ((CacheScope) obj).params.getLayoutDirection(), (CacheScope) obj);
                return ((CacheScope) obj).drawWith(new DrawCallback(0, new MultiCallback(outline, 28, (ColorProvider) this.argument)));
            // Reads the color from the provider at draw time, so color changes apply without
            // rebuilding the outline.
            case 28:
                ConversionUtils.drawOutline((DrawTarget) obj, (ConversionUtils) this.captured, ((ColorProvider) this.argument).currentColor());
                return Unit.INSTANCE;
            // Any caseIndex not matched above appends a KeyedEntry of the argument key and the
            // input to the collector; repeated keys are added again, not merged.
            default:
                EntryCollector collector = (EntryCollector) this.captured;
                EntryKey entryKey = (EntryKey) this.argument;
                collector.entries.add(new KeyedEntry(entryKey, obj));
                return Unit.INSTANCE;
        }
    }
}
