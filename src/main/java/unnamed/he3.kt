/*
 * TextProvider under its obfuscated name he3, with the members WeatherUiUtils' Weather Details grid
 * calls by their shrunk names, each handing on to the readable one.
 */
@file:Suppress("ClassName")

package unnamed

typealias he3 = TextProvider

/** "Weather Details". */
fun he3.M1(): String = weatherDetailsTitle()

/** The temperature tile's title. */
fun he3.o(): String = temperatureLabel()

/** "Feels like". */
fun he3.i1(): String = feelsLikeLabel()

/** The compass point of a wind direction in degrees. */
fun he3.v1(degrees: Int): String = windDirection(degrees)

/** Gusts from an Int in km/h. */
fun he3.h1(): FunctionOne<Any?, Any?> = gustsText()

/** "Košava". */
fun he3.L1(): String = kosavaLabel()

/** "Wind". */
fun he3.T0(): String = windLabel()

/** "Humidity". */
fun he3.H0(): String = humidityLabel()

/** The dew point from an Int in degrees. */
fun he3.o1(): FunctionOne<Any?, Any?> = dewPointText()

/** "UV Index". */
fun he3.M(): String = uvIndexLabel()

/** The UV level word of a Double index. */
fun he3.c1(): FunctionOne<Any?, Any?> = uvLevelText()

/** "Pressure". */
fun he3.E1(): String = pressureLabel()

/** "Visibility". */
fun he3.y(): String = visibilityLabel()
