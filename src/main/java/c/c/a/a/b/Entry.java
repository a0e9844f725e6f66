/*
 * Immutable pair of strings; the constructor stores code and name exactly as given, nulls
 * included.
 */
package c.c.a.a.b;

/** A reciter or a surah: the code in its stream URL and the name it is asked by. */
public class Entry {
    public final String code;
    public final String name;

    public Entry(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
