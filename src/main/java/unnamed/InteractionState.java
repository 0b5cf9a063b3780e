/*
 * Holds the state of one interactive element. Most flags, the measured size and the two offsets
 * live in MutableState objects, so readers get current values through getValue, while firstFrame,
 * lastTime, cachedPlaceable and the scroll and mode fields are plain mutable fields. The
 * constructor wires a Measurer and a GestureDetector from the given holders. It also creates three
 * AnimationAction objects that each keep a reference back to this instance.
 */
package unnamed;

public final class InteractionState implements KeyStateHolder {
    public final Measurer measurer;
    public final ConstraintsHolder constraintsHolder;
    public FlingBehavior scrollDelegate;
    public final MutableState visible;
    public final MutableState enabledState;
    public InteractionMode interactionMode;
    public final MutableState measuredSize;
    public DensitySnapshot lastDensity;
    public TimeSource cachedPlaceable;
    public final MutableState mode;
    public final MutableState pressed;
    public final MutableState hovered;
    public final MutableState focused;
    public final MutableState dragged;
    public final LayoutHolder layoutHolder;
    public boolean firstFrame;
    public final MutableState attached;
    public final GestureDetector gestureDetector;
    public final MutableState expanded;
    public final MutableState checked;
    public FunctionOne measureLayout;
    public final AnimationAction startAnimation;
    public final AnimationAction endAnimation;
    public final AnimationAction resetAnimation;
    public final DrawParams timer;
    public long lastTime;
    public final MutableState startOffset;
    public final MutableState endOffset;

    public InteractionState(InteractionMode interactionMode, LayoutHolder layoutHolder, ConstraintsHolder constraintsHolder) {
        super();
        this.interactionMode = interactionMode;
        this.layoutHolder = layoutHolder;
        this.constraintsHolder = constraintsHolder;
        // The Measurer is wired in two steps. Its state is a MeasureState that starts from the
        // default fling behavior and a zero offset. Its layout is a LayoutFunction built from that
        // same behavior and from the state's offset, so both start at the same position.
        Measurer measurer = new Measurer();
        FlingBehavior flingBehavior = FlingBehaviors.DEFAULT;
        long zeroOffset = Offset.ZERO;
        MeasureState measureState = new MeasureState(flingBehavior, zeroOffset, null);
        measurer.state = measureState;
        measurer.layout = new LayoutFunction(flingBehavior, measureState.offset);
        this.measurer = measurer;
        // All boolean flags start false except attached, which starts true. enabledState starts at
        // a FloatUnit of 0, and measuredSize starts at null, so getMeasuredSize returns null until
        // a size is stored.
        this.visible = TypeUtils.mutableStateOf(false);
        this.enabledState = TypeUtils.mutableStateOf(new FloatUnit(0.0F));
        this.measuredSize = TypeUtils.mutableStateOf(null);
        this.mode = TypeUtils.mutableStateOf(InteractionKind.None);
        this.pressed = TypeUtils.mutableStateOf(false);
        this.hovered = TypeUtils.mutableStateOf(false);
        this.focused = TypeUtils.mutableStateOf(false);
        this.dragged = TypeUtils.mutableStateOf(false);
        // Starts true, and nothing in this class ever sets it to false.
        this.firstFrame = true;
        this.attached = TypeUtils.mutableStateOf(true);
        this.gestureDetector = new GestureDetector(constraintsHolder);
        this.expanded = TypeUtils.mutableStateOf(false);
        this.checked = TypeUtils.mutableStateOf(false);
        this.measureLayout = new ResetFunction((byte) 14);
        // Each action gets this state plus a distinct byte code: 1 for start, 2 for end and 3 for
        // reset.
        this.startAnimation = new AnimationAction(this, (byte) 1);
        this.endAnimation = new AnimationAction(this, (byte) 2);
        this.resetAnimation = new AnimationAction(this, (byte) 3);
        this.timer = DrawParamsFactory.create();
        // lastTime starts at Time.UNSPECIFIED rather than 0.
        this.lastTime = Time.UNSPECIFIED;
        // Both offsets start at Offset.ZERO, the same value used for the Measurer, wrapped in an
        // Offset object.
        this.startOffset = TypeUtils.mutableStateOf(new Offset(zeroOffset));
        this.endOffset = TypeUtils.mutableStateOf(new Offset(zeroOffset));
    }

    /**
     * The cast holds as long as only InteractionKind values are stored in mode; the field starts
     * at InteractionKind.None.
     */
    public final InteractionKind getInteractionMode() {
        return (InteractionKind) this.mode.getValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    /**
     * Returns cachedPlaceable only when it is set and its isEnded reports true. An unset node, or
     * one whose isEnded is false, yields null.
     */
    public final TimeSource getActiveNode() {
        TimeSource node = this.cachedPlaceable;
        if (node != null && node.isEnded()) {
            return node;
        }

        return null;
    }

    public final MeasuredSizeValue getMeasuredSize() {
        return (MeasuredSizeValue) this.measuredSize.getValue();
    }

    /**
     * The packed long is wrapped in a new Offset before storing, because both offset states hold
     * Offset objects rather than raw longs.
     */
    public final void setEndOffset(long value) {
        Offset offset = new Offset(value);
        this.endOffset.setValue(offset);
    }

    public final void setStartOffset(long value) {
        Offset offset = new Offset(value);
        this.startOffset.setValue(offset);
    }
}
