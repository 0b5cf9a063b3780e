/* The weather scene (WeatherCode) under the weekly widget's shrunk name: what it reads of it. */
package unnamed;

public interface ff3 {
    int ordinal();
}
