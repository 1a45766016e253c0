/*
 * Enumerates request kinds, each bound to a fixed wire number from 1 to 8. getNumber gives the
 * number written for a constant, and valueOf turns a number that was read back into its constant.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum RequestType implements EnumLite<RequestType>
{
    GET_CATALOGS(1),
    GET_COLUMNS(2),
    GET_SCHEMAS(3),
    GET_TABLES(4),
    CREATE_PREPARE(5),
    EXECUTE_PREPARE(6),
    RUN_SQL(7),
    GET_SERVER_META(8);
    
    public final int number;
    
    private RequestType (int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return number;
    }

    public static RequestType valueOf(int number)
    {
        switch(number)
        {
            case 1: return GET_CATALOGS;
            case 2: return GET_COLUMNS;
            case 3: return GET_SCHEMAS;
            case 4: return GET_TABLES;
            case 5: return CREATE_PREPARE;
            case 6: return EXECUTE_PREPARE;
            case 7: return RUN_SQL;
            case 8: return GET_SERVER_META;
            // No constant uses 0, so valueOf(0) and any number above 8 return null.
            default: return null;
        }
    }
}
