/*
 * Forwards one callback value to dispatcher.d together with the stored state; eventIndex chooses
 * the expected argument type and which entry of UiModule.delegatedProperties is null-checked
 * first. An instance is built with a fixed tag, as ContentLambda does with tags 0, 13 and 14, and
 * is then called through Function1.invoke. Each branch casts the argument and null-checks it
 * unless it is an unboxed Boolean. It then checks the property entry, calls d and returns
 * Unit.INSTANCE. Only tags 1 and 2 build a new event object; all other branches pass the argument
 * on as received.
 */
package app.coroutines;

import expo.modules.ui.CheckedChangeEvent;
import expo.modules.ui.ChipPressedEvent;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.HorizontalPagerPageScrollEvent;
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent;
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent;
import expo.modules.ui.ToggleButtonValueChangeEvent;
import expo.modules.ui.button.ButtonPressedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * All three fields are final and set only in the constructor, so one instance always forwards with
 * the same tag, dispatcher and state.
 */
public final class EventHandler implements Function1 {
    /**
     * Fixed at construction; 0 to 28 select their own branches and any other value, negatives
     * included, lands in the default branch.
     */
    public final int eventIndex;
    /**
     * Receives every forwarded event through d; the same object serves all calls on this instance.
     */
    public final Qb.t_2 dispatcher;
    /**
     * Passed as the first argument to d in every branch and never reassigned, so all events from
     * one instance go out with the same state.
     */
    public final N0.D_2 state;

    /**
     * Parameter order is dispatcher, state, tag, as in ContentLambda's new EventHandler(scope,
     * primary, 13).
     */
    public EventHandler(Qb.t_2 dispatcher, N0.D_2 state, int eventIndex) {
        this.eventIndex = eventIndex;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        KProperty eventProp;
        N0.D_2 state;
        // The switch is on the final tag, so one instance runs the same branch on every call.
        switch (this.eventIndex) {
            // Tags 0, 15 and 16 share GenericEventPayload1 and check properties 5, 25 and 26
            // respectively.
            case 0: {
                GenericEventPayload1 event = (GenericEventPayload1) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[5];
                state = this.state;
                // The property check comes before d, so a null entry throws before anything is
                // dispatched; the same order holds in every branch.
                Intrinsics.checkNotNullParameter(eventProp, "property");
                // The event reference is handed on as received, with no wrapping.
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Tags 1 and 2 take a Boolean rather than an event and wrap it in a new
            // CheckedChangeEvent; they differ only in checking property 6 or 7.
            case 1: {
                boolean value = ((Boolean) arg).booleanValue();
                eventProp = UiModule.delegatedProperties[6];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, new CheckedChangeEvent(value));
                return Unit.INSTANCE;
            }

            case 2: {
                // Unboxing happens before any check, so a null or non-Boolean argument throws here
                // before property 7 is read.
                boolean value = ((Boolean) arg).booleanValue();
                eventProp = UiModule.delegatedProperties[7];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, new CheckedChangeEvent(value));
                return Unit.INSTANCE;
            }

            // Tags 3 to 11 all take ButtonPressedEvent and check property tag + 6: tag 3 checks 9,
            // tag 7 checks 13, tag 11 checks 17.
            case 3: {
                // The cast and the null check both run before the property read, so a bad argument
                // fails first.
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[9];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 4: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[10];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 5: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[11];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 6: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[12];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 7: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[13];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 8: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[14];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 9: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[15];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 10: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[16];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 11: {
                ButtonPressedEvent event = (ButtonPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[17];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Tags 12, 13 and 14 take DatePickerResult and check 18, 19 and 21; index 20 is read
            // by no branch here, so no single offset maps tag to index.
            case 12: {
                DatePickerResult event = (DatePickerResult) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[18];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                // The DatePickerResult goes to d unchanged; branches 12 to 14 differ only in the
                // property index checked.
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 13: {
                DatePickerResult event = (DatePickerResult) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[19];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // ContentLambda builds this tag in its TimePickerDialogProps branch, so that callback
            // must also be given a DatePickerResult.
            case 14: {
                DatePickerResult event = (DatePickerResult) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[21];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Tag 15 jumps to property 25; indices 22 to 24 are not checked by any branch here.
            case 15: {
                GenericEventPayload1 event = (GenericEventPayload1) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[25];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 16: {
                GenericEventPayload1 event = (GenericEventPayload1) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[26];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Tags 17 to 21 each take a different horizontal pager event type and check property
            // tag + 13, so tag 17 checks 30 and tag 21 checks 34.
            case 17: {
                HorizontalPagerCurrentPageChangeEvent event = (HorizontalPagerCurrentPageChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[30];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 18: {
                // Each pager tag fixes its own event class, so the callback must receive the
                // matching pager event or the cast fails.
                HorizontalPagerSettledPageChangeEvent event = (HorizontalPagerSettledPageChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[31];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 19: {
                HorizontalPagerPageScrollEvent event = (HorizontalPagerPageScrollEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[32];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 20: {
                HorizontalPagerScrollInProgressChangeEvent event = (HorizontalPagerScrollInProgressChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[33];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 21: {
                HorizontalPagerDragInteractionEvent event = (HorizontalPagerDragInteractionEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[34];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Tags 22 to 25 take ChipPressedEvent and check tag + 14, properties 36 through 39;
            // index 35 is skipped.
            case 22: {
                ChipPressedEvent event = (ChipPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[36];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 23: {
                ChipPressedEvent event = (ChipPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[37];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 24: {
                ChipPressedEvent event = (ChipPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[38];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 25: {
                ChipPressedEvent event = (ChipPressedEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[39];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Tags 26 to 28 take ToggleButtonValueChangeEvent and check tag + 14, properties 40 to
            // 42.
            case 26: {
                ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[40];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 27: {
                ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[41];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                // Same forward as tag 26, differing only in the property index checked.
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            case 28: {
                ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[42];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }

            // Any tag outside 0 to 28 arrives here and is not rejected: it is handled as a
            // ToggleButtonValueChangeEvent with property 43, which fits tag + 14 only for tag 29.
            default: {
                ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                eventProp = UiModule.delegatedProperties[43];
                state = this.state;
                Intrinsics.checkNotNullParameter(eventProp, "property");
                // As in every branch, d gets this instance's state first and the event second, and
                // invoke returns Unit.INSTANCE whatever d returns.
                this.dispatcher.d(state, event);
                return Unit.INSTANCE;
            }
        }
    }
}
