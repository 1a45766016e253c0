/*
 * Gives the generated FragmentHandle protobuf message two protostuff schemas. WRITE encodes the
 * immutable message, and MERGE decodes into its builder. Both share static field-name and
 * field-number tables, so the two directions agree on numbering. The nested queryId goes through
 * the QueryId schema pair in SchemaUserBitShared, again WRITE for output and MERGE for input. A
 * caller must pick the schema that matches the direction: a message class for writing, a builder
 * for reading.
 */
package com.quarinex.exec.proto;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

/**
 * Holds protostuff schemas for the ExecProtos protobuf messages.
 */
public final class SchemaExecProtos
{
    public static final class FragmentHandle
    {
        /**
         * Pass WRITE to encode an ExecProtos.FragmentHandle and MERGE to decode into an
         * ExecProtos.FragmentHandle.Builder.
         */
        public static final MessageSchema WRITE = new MessageSchema();
        public static final BuilderSchema MERGE = new BuilderSchema();

        public static class MessageSchema implements Schema<ExecProtos.FragmentHandle>
        {
            public void writeTo(Output output, ExecProtos.FragmentHandle message) throws IOException
            {
                // Presence comes from the has methods, so an explicitly set 0 is still written,
                // and only fields never set are skipped.
                if(message.hasQueryId())
                    output.writeObject(1, message.getQueryId(), SchemaUserBitShared.QueryId.WRITE, false);

                if(message.hasMajorFragmentId())
                    output.writeInt32(2, message.getMajorFragmentId(), false);

                if(message.hasMinorFragmentId())
                    output.writeInt32(3, message.getMinorFragmentId(), false);
            }

            public boolean isInitialized(ExecProtos.FragmentHandle message)
            {
                // Defers to protobuf's own check of the message.
                return message.isInitialized();
            }
            public String getFieldName(int number)
            {
                return FragmentHandle.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FragmentHandle.getFieldNumber(name);
            }

            public Class<ExecProtos.FragmentHandle> typeClass()
            {
                return ExecProtos.FragmentHandle.class;
            }

            public String messageName()
            {
                return ExecProtos.FragmentHandle.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecProtos.FragmentHandle.class.getName();
            }

            // Write-only schema; reading goes through BuilderSchema.
            public void mergeFrom(Input input, ExecProtos.FragmentHandle message) throws IOException
            {

            }
            public ExecProtos.FragmentHandle newMessage()
            {
                return null;
            }
        }

        /**
         * Targets the builder type, so decoding can call setters on a mutable object; build()
         * afterwards gives the immutable message.
         */
        public static class BuilderSchema implements Schema<ExecProtos.FragmentHandle.Builder>
        {

            // Read-only schema; writing goes through MessageSchema.
            public void writeTo(Output output, ExecProtos.FragmentHandle.Builder message) throws IOException
            {

            }

            public boolean isInitialized(ExecProtos.FragmentHandle.Builder message)
            {
                return message.isInitialized();
            }

            public String getFieldName(int number)
            {
                return FragmentHandle.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FragmentHandle.getFieldNumber(name);
            }

            public Class<ExecProtos.FragmentHandle.Builder> typeClass()
            {
                return ExecProtos.FragmentHandle.Builder.class;
            }

            public String messageName()
            {
                return ExecProtos.FragmentHandle.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecProtos.FragmentHandle.class.getName();
            }

            public ExecProtos.FragmentHandle.Builder newMessage()
            {
                // Hands out a new empty builder for protostuff to fill.
                return ExecProtos.FragmentHandle.newBuilder();
            }

            public void mergeFrom(Input input, ExecProtos.FragmentHandle.Builder message) throws IOException
            {
                // Field number 0 means end of input, which exits through case 0.
                for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
                {
                    switch(number)
                    {
                        case 0:
                            return;
                        case 1:
                            // Each field 1 is decoded into a fresh QueryId builder and then set,
                            // so a later occurrence replaces an earlier query id instead of
                            // merging into it.
                            message.setQueryId(input.mergeObject(UserBitShared.QueryId.newBuilder(), SchemaUserBitShared.QueryId.MERGE));
                            break;
                        case 2:
                            message.setMajorFragmentId(input.readInt32());
                            break;
                        case 3:
                            message.setMinorFragmentId(input.readInt32());
                            break;
                        default:
                            // Lets the input deal with field numbers this schema does not list.
                            input.handleUnknownField(number, this);
                    }
                }
            }
        }


        /**
         * Shared by both schemas so that names stay consistent across the two directions; unknown
         * numbers return null.
         */
        public static String getFieldName(int number)
        {
            switch(number)
            {
                case 1: return "queryId";
                case 2: return "majorFragmentId";
                case 3: return "minorFragmentId";
                default: return null;
            }
        }

        public static int getFieldNumber(String name)
        {
            final java.lang.Integer number = fieldMap.get(name);
            // A name not in the map gives 0, the number that also marks end of input.
            return number == null ? 0 : number.intValue();
        }

        /**
         * Filled once in the static block below and only read afterwards.
         */
        private static final HashMap<String,Integer> fieldMap = new HashMap<String,Integer>();
        static
        {
            fieldMap.put("queryId", 1);
            fieldMap.put("majorFragmentId", 2);
            fieldMap.put("minorFragmentId", 3);
        }
    }
}
