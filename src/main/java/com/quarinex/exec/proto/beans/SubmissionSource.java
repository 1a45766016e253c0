/*
 * Lists where a submission came from, with wire numbers 1 to 4; valueOf(int) maps a number back to
 * its constant and returns null for anything else, such as 0 or 5.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum SubmissionSource implements EnumLite<SubmissionSource>
{
    UNKNOWN_SOURCE(1),
    LOCAL(2),
    JDBC(3),
    ODBC(4);

    public final int number;
    
    SubmissionSource (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    public static SubmissionSource valueOf(int number)
    {
        switch(number)
        {
            case 1: return UNKNOWN_SOURCE;
            case 2: return LOCAL;
            case 3: return JDBC;
            case 4: return ODBC;
            default: return null;
        }
    }
    
}
