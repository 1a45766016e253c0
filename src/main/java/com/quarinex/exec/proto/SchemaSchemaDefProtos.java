/*
 * Declares an empty holder class with no schemas or members.
 */
package com.quarinex.exec.proto;

public final class SchemaSchemaDefProtos{

}
