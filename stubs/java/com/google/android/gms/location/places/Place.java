// Stands in for Play-services Places' Place (host stand-in): only its name is read.
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getName();
}
