/*
 * Gives the generated QueryId protobuf message a write schema for the immutable message and a
 * merge schema for its builder. Both encode its two parts as signed fixed 64-bit fields 1 and 2.
 * Static name and number tables are shared by the two schemas. FragmentHandle schemas elsewhere
 * reach these through QueryId.WRITE and QueryId.MERGE.
 */
package com.quarinex.exec.proto;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

/**
 * Holds protostuff schemas for the UserBitShared protobuf messages.
 */
public final class SchemaUserBitShared
{
    public static final class QueryId
    {
        public static final MessageSchema WRITE = new MessageSchema();
        public static final BuilderSchema MERGE = new BuilderSchema();

        public static class MessageSchema implements Schema<UserBitShared.QueryId>
        {
            public void writeTo(Output output, UserBitShared.QueryId message) throws IOException
            {
                // Fixed encoding always takes 8 bytes per part, whatever the value, including
                // negative values. Only parts whose has method is true are written.
                if(message.hasPart1())
                    output.writeSFixed64(1, message.getPart1(), false);

                if(message.hasPart2())
                    output.writeSFixed64(2, message.getPart2(), false);
            }

            public boolean isInitialized(UserBitShared.QueryId message)
            {
                // Relies on protobuf's own check of the message.
                return message.isInitialized();
            }
            public String getFieldName(int number)
            {
                return QueryId.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return QueryId.getFieldNumber(name);
            }

            public Class<UserBitShared.QueryId> typeClass()
            {
                return UserBitShared.QueryId.class;
            }

            public String messageName()
            {
                return UserBitShared.QueryId.class.getSimpleName();
            }

            public String messageFullName()
            {
                return UserBitShared.QueryId.class.getName();
            }

            // Write-only schema; reading goes through BuilderSchema.
            public void mergeFrom(Input input, UserBitShared.QueryId message) throws IOException
            {

            }
            public UserBitShared.QueryId newMessage()
            {
                // Returns null because this write-side schema is never asked to create messages.
                return null;
            }
        }

        public static class BuilderSchema implements Schema<UserBitShared.QueryId.Builder>
        {

            // Read-only schema; writing goes through MessageSchema.
            public void writeTo(Output output, UserBitShared.QueryId.Builder message) throws IOException
            {

            }

            /**
             * Delegates to the builder's own check.
             */
            public boolean isInitialized(UserBitShared.QueryId.Builder message)
            {
                return message.isInitialized();
            }

            public String getFieldName(int number)
            {
                return QueryId.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return QueryId.getFieldNumber(name);
            }

            public Class<UserBitShared.QueryId.Builder> typeClass()
            {
                return UserBitShared.QueryId.Builder.class;
            }

            public String messageName()
            {
                return UserBitShared.QueryId.class.getSimpleName();
            }

            public String messageFullName()
            {
                return UserBitShared.QueryId.class.getName();
            }

            public UserBitShared.QueryId.Builder newMessage()
            {
                // Protostuff fills this empty builder when decoding through MERGE.
                return UserBitShared.QueryId.newBuilder();
            }

            public void mergeFrom(Input input, UserBitShared.QueryId.Builder message) throws IOException
            {
                // Reads until field number 0, which marks the end of the message.
                for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
                {
                    switch(number)
                    {
                        case 0:
                            return;
                        case 1:
                            // The read must use sfixed64 to match the write side; a varint read of
                            // an 8-byte fixed field would misparse the stream.
                            message.setPart1(input.readSFixed64());
                            break;
                        case 2:
                            message.setPart2(input.readSFixed64());
                            break;
                        default:
                            // Any other field number is handed back to the input.
                            input.handleUnknownField(number, this);
                    }
                }
            }
        }


        /**
         * Returns null for any number other than 1 and 2.
         */
        public static String getFieldName(int number)
        {
            switch(number)
            {
                case 1: return "part1";
                case 2: return "part2";
                default: return null;
            }
        }

        public static int getFieldNumber(String name)
        {
            final java.lang.Integer number = fieldMap.get(name);
            // Unknown names map to 0.
            return number == null ? 0 : number.intValue();
        }

        /**
         * Populated in the static block and not changed afterwards.
         */
        private static final HashMap<String,Integer> fieldMap = new HashMap<String,Integer>();
        static
        {
            fieldMap.put("part1", 1);
            fieldMap.put("part2", 2);
        }
    }
}
