/*
 * Converts three protobuf exec-RPC messages to and from protostuff's streaming Input and Output,
 * with one nested holder per message. Each holder pairs a MessageSchema, which writes a built
 * immutable message, with a BuilderSchema, which reads fields into a protobuf Builder. Callers
 * write with WRITE and read with MERGE. Both schemas of a holder share that holder's static
 * getFieldName and getFieldNumber tables, so field numbers must stay identical on the write and
 * read paths. Nested QueryId and FragmentHandle values are handed to the WRITE and MERGE schemas
 * of SchemaUserBitShared and SchemaExecProtos.
 */
package com.quarinex.exec.proto;

import com.google.protobuf.ByteString;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

/**
 * Has no fields of its own; it only groups the per-message holders, and each holder keeps its two
 * schemas as shared static instances.
 */
public final class SchemaExecRPC
{
    /**
     * Schemas and field table for FragmentRecordBatch, whose fields are numbered 1 to 6, with
     * field 3 the only repeated one.
     */
    public static final class FragmentRecordBatch
    {
        /**
         * MessageSchema holds no fields, so this one instance can serve every write.
         */
        public static final MessageSchema WRITE = new MessageSchema();
        /**
         * Shared parsing instance; it fills a Builder rather than a message because protobuf
         * messages cannot be changed once built.
         */
        public static final BuilderSchema MERGE = new BuilderSchema();

        /**
         * Serializes an already built FragmentRecordBatch; its newMessage returns null, so parsing
         * has to start from BuilderSchema.newMessage instead.
         */
        public static class MessageSchema implements Schema<ExecRPC.FragmentRecordBatch>
        {
            /**
             * Emits fields in ascending number order and skips each singular field whose has-check
             * is false, so an unset field is absent from the output and the reader keeps the
             * builder's default for it.
             */
            public void writeTo(Output output, ExecRPC.FragmentRecordBatch message) throws IOException
            {
                if(message.hasQueryId())
                    output.writeObject(1, message.getQueryId(), SchemaUserBitShared.QueryId.WRITE, false);

                if(message.hasReceivingMajorFragmentId())
                    output.writeInt32(2, message.getReceivingMajorFragmentId(), false);

                // Each list element becomes its own field-3 entry, and an empty list writes
                // nothing; for example, the list [4, 7] produces two field-3 entries, 4 then 7.
                for(java.lang.Integer receivingMinorFragmentId : message.getReceivingMinorFragmentIdList())
                {
                    // The final true marks the value as an element of a repeated field, whereas
                    // the singular fields pass false.
                    output.writeInt32(3, receivingMinorFragmentId, true);
                }

                if(message.hasSendingMajorFragmentId())
                    output.writeInt32(4, message.getSendingMajorFragmentId(), false);

                if(message.hasSendingMinorFragmentId())
                    output.writeInt32(5, message.getSendingMinorFragmentId(), false);

                // toByteArray copies the ByteString into a new array before writing, so a large
                // payload is held twice in memory for the duration of this call.
                if(message.hasArrowRecordBatch())
                    output.writeByteArray(6, message.getArrowRecordBatch().toByteArray(), false);
            }

            /**
             * Delegates to protobuf's check that every required field, including those inside
             * nested messages, is set.
             */
            public boolean isInitialized(ExecRPC.FragmentRecordBatch message)
            {
                return message.isInitialized();
            }
            /**
             * Numbers outside 1 to 6 give null, per the holder's table.
             */
            public String getFieldName(int number)
            {
                return FragmentRecordBatch.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FragmentRecordBatch.getFieldNumber(name);
            }

            public Class<ExecRPC.FragmentRecordBatch> typeClass()
            {
                return ExecRPC.FragmentRecordBatch.class;
            }

            public String messageName()
            {
                // Both schemas report the message class name, never the Builder's, so the written
                // and the read side name the same type.
                return ExecRPC.FragmentRecordBatch.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecRPC.FragmentRecordBatch.class.getName();
            }

            // Write-only schema; reading goes through BuilderSchema.
            public void mergeFrom(Input input, ExecRPC.FragmentRecordBatch message) throws IOException
            {

            }
            public ExecRPC.FragmentRecordBatch newMessage()
            {
                return null;
            }
        }
        
        /**
         * Fills a mutable FragmentRecordBatch.Builder, the form in which protobuf lets a parser
         * set one field at a time.
         */
        public static class BuilderSchema implements Schema<ExecRPC.FragmentRecordBatch.Builder>
        {
        
            // Read-only schema; writing goes through MessageSchema.
            public void writeTo(Output output, ExecRPC.FragmentRecordBatch.Builder message) throws IOException
            {
                
            }

            /**
             * Checks the builder's current contents, so after mergeFrom it tells whether build
             * would succeed or would throw for missing required fields.
             */
            public boolean isInitialized(ExecRPC.FragmentRecordBatch.Builder message)
            {
                return message.isInitialized();
            }
            
            public String getFieldName(int number)
            {
                return FragmentRecordBatch.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FragmentRecordBatch.getFieldNumber(name);
            }
                
            public Class<ExecRPC.FragmentRecordBatch.Builder> typeClass()
            {
                return ExecRPC.FragmentRecordBatch.Builder.class;
            }
            
            public String messageName()
            {
                return ExecRPC.FragmentRecordBatch.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecRPC.FragmentRecordBatch.class.getName();
            }
            
            /**
             * Returns a new empty builder on each call, so a parse started from it begins with
             * every field unset.
             */
            public ExecRPC.FragmentRecordBatch.Builder newMessage()
            {
                return ExecRPC.FragmentRecordBatch.newBuilder();
            }
            
            /**
             * Applies fields to the given builder in whatever order they arrive; values already in
             * the builder stay unless a later field overwrites or appends to them.
             */
            public void mergeFrom(Input input, ExecRPC.FragmentRecordBatch.Builder message) throws IOException
            {
                // readFieldNumber returns 0 once the message's fields are exhausted, which exits
                // through case 0; each break below leaves only the switch, so the loop goes on to
                // the next field.
                for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
                {
                    switch(number)
                    {
                        case 0:
                            return;
                        case 1:
                            // A fresh QueryId builder is merged and then set, so if field 1
                            // appears twice the later value replaces the earlier one instead of
                            // merging into it.
                            message.setQueryId(input.mergeObject(UserBitShared.QueryId.newBuilder(), SchemaUserBitShared.QueryId.MERGE));
                            break;
                        case 2:
                            // Singular int fields are set, so if field 2 occurs twice only its
                            // last value remains.
                            message.setReceivingMajorFragmentId(input.readInt32());
                            break;
                        case 3:
                            // Field 3 appends instead of setting: entries 3=7 then 3=8 give the
                            // list [7, 8], placed after any entries the builder already held.
                            message.addReceivingMinorFragmentId(input.readInt32());
                            break;
                        case 4:
                            message.setSendingMajorFragmentId(input.readInt32());
                            break;
                        case 5:
                            message.setSendingMinorFragmentId(input.readInt32());
                            break;
                        case 6:
                            // copyFrom copies the freshly read array into an immutable ByteString,
                            // so the builder does not share that array with the input.
                            message.setArrowRecordBatch(ByteString.copyFrom(input.readByteArray()));
                            break;
                        default:
                            // Unrecognized numbers are passed to the Input together with this
                            // schema, and the loop then continues with the next field.
                            input.handleUnknownField(number, this);
                    }   
                }
            }
        }
        
        
        /**
         * Maps a field number to its protobuf field name for both schemas; each name must match
         * its key in fieldMap.
         */
        public static String getFieldName(int number)
        {
            switch(number)
            {
                case 1: return "queryId";
                case 2: return "receivingMajorFragmentId";
                case 3: return "receivingMinorFragmentId";
                case 4: return "sendingMajorFragmentId";
                case 5: return "sendingMinorFragmentId";
                case 6: return "arrowRecordBatch";
                // Null marks an unknown number, so callers comparing names must allow for it.
                default: return null;
            }
        }
        
        /**
         * Reverse lookup through fieldMap; an unknown name, or null, returns 0.
         */
        public static int getFieldNumber(String name)
        {
            final java.lang.Integer number = fieldMap.get(name);
            // 0 is never a valid protobuf field number, so it serves as the not-found value, the
            // same value mergeFrom treats as the end of the fields.
            return number == null ? 0 : number.intValue();
        }
        
        /**
         * Name-to-number index that is kept in step with getFieldName by hand; adding a field
         * means updating it, getFieldName, writeTo and mergeFrom together.
         */
        private static final HashMap<String,Integer> fieldMap = new HashMap<String,Integer>();
        /**
         * Runs once during class initialization, before any getFieldNumber call can complete, and
         * nothing writes to the map afterwards.
         */
        static
        {
            fieldMap.put("queryId", 1);
            fieldMap.put("receivingMajorFragmentId", 2);
            fieldMap.put("receivingMinorFragmentId", 3);
            fieldMap.put("sendingMajorFragmentId", 4);
            fieldMap.put("sendingMinorFragmentId", 5);
            fieldMap.put("arrowRecordBatch", 6);
        }
    }
    /**
     * Same field numbers and layout as FragmentRecordBatch fields 1 to 5, without the field-6
     * payload; a field 6 arriving here goes to handleUnknownField.
     */
    public static final class FragmentStreamComplete
    {
        public static final MessageSchema WRITE = new MessageSchema();
        public static final BuilderSchema MERGE = new BuilderSchema();

        /**
         * Writes only the query and fragment identity fields, following the same has-check rule as
         * the batch writer.
         */
        public static class MessageSchema implements Schema<ExecRPC.FragmentStreamComplete>
        {
            public void writeTo(Output output, ExecRPC.FragmentStreamComplete message) throws IOException
            {
                if(message.hasQueryId())
                    output.writeObject(1, message.getQueryId(), SchemaUserBitShared.QueryId.WRITE, false);

                if(message.hasReceivingMajorFragmentId())
                    output.writeInt32(2, message.getReceivingMajorFragmentId(), false);

                // Same repeated encoding as the batch's field 3: one entry per element, and none
                // for an empty list.
                for(java.lang.Integer receivingMinorFragmentId : message.getReceivingMinorFragmentIdList())
                {
                    output.writeInt32(3, receivingMinorFragmentId, true);
                }

                if(message.hasSendingMajorFragmentId())
                    output.writeInt32(4, message.getSendingMajorFragmentId(), false);

                if(message.hasSendingMinorFragmentId())
                    output.writeInt32(5, message.getSendingMinorFragmentId(), false);
            }

            public boolean isInitialized(ExecRPC.FragmentStreamComplete message)
            {
                return message.isInitialized();
            }
            public String getFieldName(int number)
            {
                return FragmentStreamComplete.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FragmentStreamComplete.getFieldNumber(name);
            }

            public Class<ExecRPC.FragmentStreamComplete> typeClass()
            {
                return ExecRPC.FragmentStreamComplete.class;
            }

            public String messageName()
            {
                return ExecRPC.FragmentStreamComplete.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecRPC.FragmentStreamComplete.class.getName();
            }

            // Write-only schema; reading goes through BuilderSchema.
            public void mergeFrom(Input input, ExecRPC.FragmentStreamComplete message) throws IOException
            {

            }
            public ExecRPC.FragmentStreamComplete newMessage()
            {
                return null;
            }
        }
        
        /**
         * Reader counterpart for FragmentStreamComplete, filling a builder from fields 1 to 5.
         */
        public static class BuilderSchema implements Schema<ExecRPC.FragmentStreamComplete.Builder>
        {
        
            // Read-only schema; writing goes through MessageSchema.
            public void writeTo(Output output, ExecRPC.FragmentStreamComplete.Builder message) throws IOException
            {
                
            }

            public boolean isInitialized(ExecRPC.FragmentStreamComplete.Builder message)
            {
                return message.isInitialized();
            }
            
            public String getFieldName(int number)
            {
                return FragmentStreamComplete.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FragmentStreamComplete.getFieldNumber(name);
            }
                
            public Class<ExecRPC.FragmentStreamComplete.Builder> typeClass()
            {
                return ExecRPC.FragmentStreamComplete.Builder.class;
            }
            
            public String messageName()
            {
                return ExecRPC.FragmentStreamComplete.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecRPC.FragmentStreamComplete.class.getName();
            }
            
            public ExecRPC.FragmentStreamComplete.Builder newMessage()
            {
                return ExecRPC.FragmentStreamComplete.newBuilder();
            }
            
            public void mergeFrom(Input input, ExecRPC.FragmentStreamComplete.Builder message) throws IOException
            {
                // The loop ends only when readFieldNumber yields 0 or the input throws an
                // IOException.
                for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
                {
                    switch(number)
                    {
                        case 0:
                            return;
                        // Builds the QueryId with SchemaUserBitShared's merge schema before
                        // storing it in the builder.
                        case 1:
                            message.setQueryId(input.mergeObject(UserBitShared.QueryId.newBuilder(), SchemaUserBitShared.QueryId.MERGE));
                            break;
                        case 2:
                            message.setReceivingMajorFragmentId(input.readInt32());
                            break;
                        case 3:
                            // Appends, so repeated entries accumulate in arrival order.
                            message.addReceivingMinorFragmentId(input.readInt32());
                            break;
                        case 4:
                            message.setSendingMajorFragmentId(input.readInt32());
                            break;
                        case 5:
                            message.setSendingMinorFragmentId(input.readInt32());
                            break;
                        default:
                            input.handleUnknownField(number, this);
                    }   
                }
            }
        }
        
        
        /**
         * Names fields 1 to 5 only; 6 and every other number give null.
         */
        public static String getFieldName(int number)
        {
            switch(number)
            {
                case 1: return "queryId";
                case 2: return "receivingMajorFragmentId";
                case 3: return "receivingMinorFragmentId";
                case 4: return "sendingMajorFragmentId";
                case 5: return "sendingMinorFragmentId";
                default: return null;
            }
        }
        
        public static int getFieldNumber(String name)
        {
            final java.lang.Integer number = fieldMap.get(name);
            return number == null ? 0 : number.intValue();
        }
        
        /**
         * Must list the same five names and numbers as getFieldName.
         */
        private static final HashMap<String,Integer> fieldMap = new HashMap<String,Integer>();
        static
        {
            fieldMap.put("queryId", 1);
            fieldMap.put("receivingMajorFragmentId", 2);
            fieldMap.put("receivingMinorFragmentId", 3);
            fieldMap.put("sendingMajorFragmentId", 4);
            fieldMap.put("sendingMinorFragmentId", 5);
        }
    }
    /**
     * Schemas for FinishedReceiver, which carries two FragmentHandle values: receiver as field 1
     * and sender as field 2.
     */
    public static final class FinishedReceiver
    {
        public static final MessageSchema WRITE = new MessageSchema();
        public static final BuilderSchema MERGE = new BuilderSchema();

        /**
         * Writer for FinishedReceiver; both fields are nested messages, not scalars.
         */
        public static class MessageSchema implements Schema<ExecRPC.FinishedReceiver>
        {
            public void writeTo(Output output, ExecRPC.FinishedReceiver message) throws IOException
            {
                // Each handle is serialized as a nested message by
                // SchemaExecProtos.FragmentHandle.WRITE, and an unset handle is omitted entirely.
                if(message.hasReceiver())
                    output.writeObject(1, message.getReceiver(), SchemaExecProtos.FragmentHandle.WRITE, false);

                if(message.hasSender())
                    output.writeObject(2, message.getSender(), SchemaExecProtos.FragmentHandle.WRITE, false);
            }

            public boolean isInitialized(ExecRPC.FinishedReceiver message)
            {
                return message.isInitialized();
            }
            public String getFieldName(int number)
            {
                return FinishedReceiver.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FinishedReceiver.getFieldNumber(name);
            }

            public Class<ExecRPC.FinishedReceiver> typeClass()
            {
                return ExecRPC.FinishedReceiver.class;
            }

            public String messageName()
            {
                return ExecRPC.FinishedReceiver.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecRPC.FinishedReceiver.class.getName();
            }

            // Write-only schema; reading goes through BuilderSchema.
            public void mergeFrom(Input input, ExecRPC.FinishedReceiver message) throws IOException
            {

            }
            public ExecRPC.FinishedReceiver newMessage()
            {
                return null;
            }
        }
        
        /**
         * Reader for FinishedReceiver that rebuilds both handles from nested messages.
         */
        public static class BuilderSchema implements Schema<ExecRPC.FinishedReceiver.Builder>
        {
        
            // Read-only schema; writing goes through MessageSchema.
            public void writeTo(Output output, ExecRPC.FinishedReceiver.Builder message) throws IOException
            {
                
            }

            public boolean isInitialized(ExecRPC.FinishedReceiver.Builder message)
            {
                return message.isInitialized();
            }
            
            public String getFieldName(int number)
            {
                return FinishedReceiver.getFieldName(number);
            }

            public int getFieldNumber(String name)
            {
                return FinishedReceiver.getFieldNumber(name);
            }
                
            public Class<ExecRPC.FinishedReceiver.Builder> typeClass()
            {
                return ExecRPC.FinishedReceiver.Builder.class;
            }
            
            public String messageName()
            {
                return ExecRPC.FinishedReceiver.class.getSimpleName();
            }

            public String messageFullName()
            {
                return ExecRPC.FinishedReceiver.class.getName();
            }
            
            public ExecRPC.FinishedReceiver.Builder newMessage()
            {
                return ExecRPC.FinishedReceiver.newBuilder();
            }
            
            /**
             * Each field arrives as an embedded object and is read through
             * SchemaExecProtos.FragmentHandle.MERGE into its own builder.
             */
            public void mergeFrom(Input input, ExecRPC.FinishedReceiver.Builder message) throws IOException
            {
                for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
                {
                    switch(number)
                    {
                        case 0:
                            return;
                        case 1:
                            // A fresh builder on each occurrence means a second field 1 replaces
                            // the receiver instead of merging into it.
                            message.setReceiver(input.mergeObject(ExecProtos.FragmentHandle.newBuilder(), SchemaExecProtos.FragmentHandle.MERGE));
                            break;
                        case 2:
                            // The sender is handled like the receiver, with its own new builder,
                            // so the two handles never share state.
                            message.setSender(input.mergeObject(ExecProtos.FragmentHandle.newBuilder(), SchemaExecProtos.FragmentHandle.MERGE));
                            break;
                        default:
                            input.handleUnknownField(number, this);
                    }   
                }
            }
        }
        
        
        /**
         * Only 1 and 2 have names; any other number gives null.
         */
        public static String getFieldName(int number)
        {
            switch(number)
            {
                case 1: return "receiver";
                case 2: return "sender";
                default: return null;
            }
        }
        
        public static int getFieldNumber(String name)
        {
            final java.lang.Integer number = fieldMap.get(name);
            return number == null ? 0 : number.intValue();
        }
        
        /**
         * Two entries that mirror getFieldName; keep them in step with writeTo and mergeFrom.
         */
        private static final HashMap<String,Integer> fieldMap = new HashMap<String,Integer>();
        static
        {
            fieldMap.put("receiver", 1);
            fieldMap.put("sender", 2);
        }
    }
}
