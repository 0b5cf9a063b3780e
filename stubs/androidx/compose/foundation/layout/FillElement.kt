/* Stand-ins for Compose foundation's layout modifier elements (fill, weight, column alignment). */
package androidx.compose.foundation.layout

import androidx.compose.ui.ModifierItem

class FillElement(horizontal: Boolean, vertical: Boolean) :
    ModifierItem("fill", if (horizontal) 1f else 0f, if (vertical) 1f else 0f)

class LayoutWeightElement(weight: Float, fill: Boolean) : ModifierItem("weight", weight, if (fill) 1f else 0f)

class HorizontalAlignElement(alignment: unnamed.AlignmentValue) : ModifierItem("align", obj = alignment)
