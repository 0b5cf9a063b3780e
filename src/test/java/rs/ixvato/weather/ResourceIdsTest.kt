/*
 * Checks that numeric resource ids written directly in the code resolve to the expected entry
 * names and resource type, and that the notification icon's id loads as a drawable, so a change
 * that moves an id fails here.
 */
package rs.ixvato.weather

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun numericIdsWrittenInTheCodeNameTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("ic_notification", res.getResourceEntryName(2131099697))
        assertEquals("hero_clear_day", res.getResourceEntryName(2131099731))
        assertEquals("scrim_v_night", res.getResourceEntryName(2131099760))
        assertEquals("id", res.getResourceTypeName(2131165871))
        res.getDrawable(2131099697, null)
    }
}
