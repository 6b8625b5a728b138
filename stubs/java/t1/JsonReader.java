// Stands in for Apollo Kotlin 3's json.JsonReader under its readable twin name.
package t1;

public interface JsonReader extends com.apollographql.apollo3.api.json.JsonReader {
}
