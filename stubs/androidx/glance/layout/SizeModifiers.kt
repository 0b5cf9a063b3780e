/* Stand-in for Glance's size modifiers (SizeModifiersKt): fillMaxSize, fillMaxWidth and width in dp. */
package androidx.glance.layout

import androidx.glance.GlanceModifier

fun fillMaxSize(modifier: unnamed.Modifier): GlanceModifier = (modifier as GlanceModifier).fillMaxSize()

fun fillMaxWidth(modifier: unnamed.Modifier): GlanceModifier = (modifier as GlanceModifier).fillMaxWidth()

/** GlanceModifier.width(dp). */
fun width(dp: Float): GlanceModifier = GlanceModifier.EMPTY.width(dp)
