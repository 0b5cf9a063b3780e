package rs.ixvato.weather.widget

// ---------------------------------------------------------------------------
// Widget data models
// ---------------------------------------------------------------------------

data class WidgetHourItem(
    val timeLabel: String,
    val weatherSymbol: String,
    val tempC: Int,
    val rainPercent: Int?,
)
