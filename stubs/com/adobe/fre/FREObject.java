// Stand-in for the AIR runtime's API.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    public FREObject(Object value) {
        this.value = value;
    }

    /**
     * Unlike AIR, this never throws the wrong-thread or invalid-object exceptions.
     */
    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof String)) {
            throw new FRETypeMismatchException("Not a String: " + value);
        }
        return (String) value;
    }
}
