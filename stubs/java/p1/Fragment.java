// Stands in for Apollo Kotlin 3's Fragment under its readable twin name (only Data is used).
package p1;

public interface Fragment {
    interface Data {
    }
}
