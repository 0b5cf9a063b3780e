/*
 * Stand-in renderer for Compose ui: turns a composed LayoutNode tree into ordinary Android Views.
 * Box becomes a FrameLayout, Row and Column LinearLayouts, Text a TextView, an icon a View that
 * fills its vector path, a Canvas a View whose onDraw runs the draw lambda, a text field an
 * EditText and a switch a Switch. Modifiers become layout params, margins (padding before any
 * background), padding (after it), background drawables, click listeners, content descriptions
 * and a ScrollView for verticalScroll.
 */
package androidx.compose.ui.node

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Space
import android.widget.Switch
import android.widget.TextView
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.ModifierItem
import unnamed.AlignmentValue
import unnamed.ComposeToken
import unnamed.SemanticsReceiver
import unnamed.Shape

class ViewRenderer(private val context: Context) {
    private val density = context.resources.displayMetrics.density
    private val scrolls = ArrayList<Pair<ScrollView, ScrollState>>()

    private fun px(dp: Float): Int = Math.round(dp * density)

    private class Spec {
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        var weight = 0f
        var weightFill = true
        var minHeight = 0
        var align: AlignmentValue? = null
        val margin = IntArray(4)
        val padding = IntArray(4)
        var background: GradientDrawable? = null
        var clipShape: Shape? = null
        var click: (() -> Any?)? = null
        var scroll: ScrollState? = null
        var horizontalScroll = false
        var swipe: ModifierItem? = null
        var description: String? = null
    }

    fun render(node: LayoutNode): View {
        scrolls.clear()
        return build(node, null)
    }

    /** Puts each scrolled column back where the user left it. */
    fun restoreScroll() {
        for ((view, state) in scrolls) {
            view.post { view.scrollTo(0, state.value) }
        }
    }

    private fun readModifiers(node: LayoutNode): Spec {
        val spec = Spec()
        var decorated = false
        for (item in ModifierItem.elements(node.modifier)) {
            when (item.kind) {
                "fill" -> {
                    if (item.a > 0f) spec.width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (item.b > 0f) spec.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                "width" -> spec.width = px(item.a)
                "height" -> spec.height = px(item.a)
                "size" -> { spec.width = px(item.a); spec.height = px(item.b) }
                "heightIn" -> spec.minHeight = px(item.a)
                "weight" -> { spec.weight = item.a; spec.weightFill = item.b > 0f }
                "align" -> spec.align = item.obj as AlignmentValue
                "padding" -> {
                    val target = if (decorated) spec.padding else spec.margin
                    target[0] += px(item.a); target[1] += px(item.b); target[2] += px(item.c); target[3] += px(item.d)
                }
                "clip" -> spec.clipShape = item.obj2 as Shape
                "background" -> {
                    decorated = true
                    val drawable = spec.background ?: GradientDrawable()
                    val fill = item.obj
                    if (fill is ComposeToken) {
                        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        drawable.colors = fill.stops.map { it.second.value.toInt() }.toIntArray()
                    } else {
                        drawable.setColor((fill as Long).toInt())
                    }
                    shape(drawable, (item.obj2 as? Shape)?.takeIf { it.kind != Shape.RECT } ?: spec.clipShape)
                    spec.background = drawable
                }
                "border" -> {
                    decorated = true
                    val drawable = spec.background ?: GradientDrawable().also { spec.background = it }
                    drawable.setStroke(Math.max(1, px(item.a)), (item.obj as Long).toInt())
                    shape(drawable, item.obj2 as? Shape)
                }
                "click" -> { decorated = true; spec.click = item.obj as () -> Any? }
                "scroll" -> spec.scroll = item.obj as ScrollState
                "hscroll" -> spec.horizontalScroll = true
                "swipe" -> spec.swipe = item
                "semantics" -> {
                    val receiver = SemanticsReceiver()
                    @Suppress("UNCHECKED_CAST")
                    (item.obj as (Any?) -> Any?).invoke(receiver)
                    spec.description = receiver.contentDescription
                }
            }
        }
        return spec
    }

    private fun shape(drawable: GradientDrawable, shape: Shape?) {
        when (shape?.kind) {
            Shape.ROUNDED -> drawable.cornerRadius = px(shape.radius).toFloat()
            Shape.PILL -> drawable.cornerRadius = 1000f * density
            Shape.CIRCLE -> drawable.shape = GradientDrawable.OVAL
            else -> Unit
        }
    }

    private fun build(node: LayoutNode, parent: LayoutNode?): View {
        val spec = readModifiers(node)
        val view: View = when (node.kind) {
            LayoutNode.Kind.BOX -> FrameLayout(context)
            LayoutNode.Kind.ROW -> LinearLayout(context).also { it.orientation = LinearLayout.HORIZONTAL }
            LayoutNode.Kind.COLUMN -> LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL }
            LayoutNode.Kind.TEXT -> TextView(context).also { text ->
                text.text = node.text
                text.setTextColor(color(node.color))
                node.style?.let { text.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.fontSize) }
                if (node.bold) text.setTypeface(text.typeface, android.graphics.Typeface.BOLD)
                if (node.maxLines != Int.MAX_VALUE) {
                    text.maxLines = node.maxLines
                    text.ellipsize = TextUtils.TruncateAt.END
                }
            }
            LayoutNode.Kind.IMAGE -> if (node.resource != 0) {
                android.widget.ImageView(context).also { it.setImageResource(node.resource); it.contentDescription = node.text }
            } else {
                VectorView(context, node).also { it.contentDescription = node.text }
            }
            LayoutNode.Kind.CANVAS -> CanvasView(context, node)
            LayoutNode.Kind.PROGRESS -> ProgressBar(context)
            LayoutNode.Kind.TEXT_FIELD -> EditText(context).also { field ->
                field.setText(node.text)
                field.hint = node.hint
                field.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString() != node.text) node.onValueChange?.invoke(s.toString())
                    }
                })
            }
            LayoutNode.Kind.SWITCH -> Switch(context).also { switch ->
                switch.text = node.text
                switch.isChecked = node.checked
                switch.setOnCheckedChangeListener { _, checked -> node.onValueChange?.invoke(checked) }
            }
        }
        if (view is ViewGroup) addChildren(view, node)
        spec.background?.let { view.background = it }
        if (spec.minHeight > 0) view.minimumHeight = spec.minHeight
        view.setPadding(spec.padding[0], spec.padding[1], spec.padding[2], spec.padding[3])
        spec.click?.let { click -> view.isClickable = true; view.setOnClickListener { click.invoke() } }
        spec.description?.let { view.contentDescription = it }
        var outer = view
        spec.scroll?.let { state ->
            val scroller = ScrollView(context)
            scroller.isFillViewport = true
            scroller.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            scroller.setOnScrollChangeListener { _, _, y, _, _ -> state.value = y }
            scrolls.add(scroller to state)
            outer = scroller
        }
        if (spec.horizontalScroll) {
            val scroller = android.widget.HorizontalScrollView(context)
            scroller.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            outer = scroller
        }
        spec.swipe?.let { swipe ->
            val frame = SwipeFrame(context, swipe.obj as () -> Unit, swipe.obj2 as () -> Unit)
            frame.addView(outer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            outer = frame
        }
        outer.layoutParams = params(spec, parent)
        return outer
    }

    private fun addChildren(group: ViewGroup, node: LayoutNode) {
        val policy = node.policy
        val arrangement = policy?.arrangement
        val horizontal = node.kind == LayoutNode.Kind.ROW
        if (group is LinearLayout) {
            val main = when (arrangement?.kind) {
                "center" -> if (horizontal) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
                "end", "bottom" -> if (horizontal) Gravity.END else Gravity.BOTTOM
                else -> 0
            }
            val cross = policy?.alignment?.let { a ->
                val bias = if (horizontal) a.vertical else a.horizontal
                when {
                    bias < 0f -> if (horizontal) Gravity.TOP else Gravity.START
                    bias > 0f -> if (horizontal) Gravity.BOTTOM else Gravity.END
                    else -> if (horizontal) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL
                }
            } ?: 0
            group.gravity = main or cross
        }
        val between = arrangement?.kind == "spaceBetween" && node.children.size > 1
        node.children.forEachIndexed { index, child ->
            if (between && index > 0) {
                group.addView(Space(context), LinearLayout.LayoutParams(if (horizontal) 0 else 1, if (horizontal) 1 else 0, 1f))
            }
            val view = build(child, node)
            if (arrangement?.kind == "spaced" && index > 0) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                if (horizontal) params.marginStart += px(arrangement.space) else params.topMargin += px(arrangement.space)
            }
            group.addView(view)
        }
    }

    private fun params(spec: Spec, parent: LayoutNode?): ViewGroup.LayoutParams {
        val params: ViewGroup.MarginLayoutParams = when (parent?.kind) {
            LayoutNode.Kind.ROW, LayoutNode.Kind.COLUMN -> {
                val horizontal = parent.kind == LayoutNode.Kind.ROW
                val p = LinearLayout.LayoutParams(spec.width, spec.height)
                if (spec.weight > 0f) {
                    p.weight = spec.weight
                    if (spec.weightFill) { if (horizontal) p.width = 0 else p.height = 0 }
                }
                spec.align?.let { p.gravity = gravity(it) }
                p
            }
            else -> FrameLayout.LayoutParams(spec.width, spec.height).also { p ->
                (spec.align ?: parent?.policy?.alignment)?.let { p.gravity = gravity(it) }
            }
        }
        params.setMargins(spec.margin[0], spec.margin[1], spec.margin[2], spec.margin[3])
        params.marginStart = spec.margin[0]
        params.marginEnd = spec.margin[2]
        return params
    }

    private fun gravity(a: AlignmentValue): Int {
        val h = when { a.horizontal < 0f -> Gravity.START; a.horizontal > 0f -> Gravity.END; else -> Gravity.CENTER_HORIZONTAL }
        val v = when { a.vertical < 0f -> Gravity.TOP; a.vertical > 0f -> Gravity.BOTTOM; else -> Gravity.CENTER_VERTICAL }
        return h or v
    }

    private fun color(value: Long): Int = if (value == 0L) 0xFF000000.toInt() else value.toInt()

    /** Fills an icon's vector path, scaled from its viewport to the view. */
    private class VectorView(context: Context, private val node: LayoutNode) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        override fun onDraw(canvas: Canvas) {
            val vector = node.vector ?: return
            val path = Path(vector.path)
            path.transform(Matrix().also { it.setScale(width / vector.viewportWidth, height / vector.viewportHeight) })
            paint.color = if (node.color == 0L) 0xFF000000.toInt() else node.color.toInt()
            canvas.drawPath(path, paint)
        }
    }

    /** Sees every touch of its content; a horizontal drag of 80 dp or more is a swipe. */
    private class SwipeFrame(context: Context, private val onLeft: () -> Unit, private val onRight: () -> Unit) : FrameLayout(context) {
        private var downX = 0f

        override fun dispatchTouchEvent(event: android.view.MotionEvent): Boolean {
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> downX = event.x
                android.view.MotionEvent.ACTION_UP -> {
                    val dx = event.x - downX
                    if (Math.abs(dx) >= 80f * resources.displayMetrics.density) {
                        if (dx < 0) onLeft() else onRight()
                        return true
                    }
                }
            }
            return super.dispatchTouchEvent(event)
        }
    }

    /** Runs a Canvas composable's draw lambda. */
    private class CanvasView(context: Context, private val node: LayoutNode) : View(context) {
        override fun onDraw(canvas: Canvas) {
            node.draw?.invoke(canvas, width.toFloat(), height.toFloat())
        }
    }
}
