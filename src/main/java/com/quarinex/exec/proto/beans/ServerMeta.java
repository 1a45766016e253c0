/*
 * Holds a server's capabilities and limits as one protostuff message that is also its own schema,
 * so one class carries the data, the number-to-field table and the read/write logic. Callers fill
 * an instance through chained setters; writeTo emits each set field under a fixed number from 1 to
 * 49, and mergeFrom reads those numbers back into the same fields until the input reports 0. Unset
 * means null for Boolean, String, enum and list fields and 0 for int fields, and only set values
 * reach the wire. Java serialization runs through the same schema in readExternal and
 * writeExternal, and getFieldName and getFieldNumber translate between names and wire numbers.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implementing Message and Schema on one class lets a single shared instance act as the schema for
 * every ServerMeta. The schema methods that take a ServerMeta argument read and write that
 * argument, not this, so the shared instance's own fields play no part when other messages are
 * serialized.
 */
public final class ServerMeta implements Externalizable, Message<ServerMeta>, Schema<ServerMeta>
{

    /**
     * Returns the shared default instance typed as a schema; handing it to protostuff's IO
     * utilities is what drives writeTo and mergeFrom for any ServerMeta.
     */
    public static Schema<ServerMeta> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getSchema. Because the class has public setters, changing a field
     * on it changes what every caller of this method and every schema lookup sees, so new messages
     * should come from the constructor or newMessage.
     */
    public static ServerMeta getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created once at class load; getSchema, getDefaultInstance and cachedSchema all hand out this
     * one object.
     */
    static final ServerMeta DEFAULT_INSTANCE = new ServerMeta();

    
    /**
     * Boolean rather than boolean so null can mean not set: writeTo skips null Boolean, String and
     * enum fields, and mergeFrom assigns them only when their number appears, so an absent value
     * stays null after a round trip and is distinct from false.
     */
    private Boolean allTablesSelectable;
    private Boolean blobIncludedInMaxRowSize;
    private Boolean catalogAtStart;
    private String catalogSeparator;
    private String catalogTerm;
    /**
     * List fields are repeated on the wire: each element is written separately under the field's
     * number, and reading appends one element per occurrence, creating the ArrayList on the first
     * one.
     */
    private List<CollateSupport> collateSupport;
    private Boolean columnAliasingSupported;
    private List<ConvertSupport> convertSupport;
    /**
     * Single enum values travel as their number member and are rebuilt with the enum's
     * valueOf(int) in mergeFrom.
     */
    private CorrelationNamesSupport correlationNamesSupport;
    /**
     * String lists hold plain text entries, one string written per element under number 10; the
     * other String lists follow the same pattern with their own numbers.
     */
    private List<String> dateTimeFunctions;
    private List<DateTimeLiteralsSupport> dateTimeLiteralsSupport;
    private GroupBySupport groupBySupport;
    private IdentifierCasing identifierCasing;
    private String identifierQuoteString;
    private Boolean likeEscapeClauseSupported;
    /**
     * The int limits have no null state, so 0 doubles as unset: writeTo omits a 0 and a reader
     * keeps the default 0. A limit explicitly set to 0 and one never set therefore look the same
     * after a round trip.
     */
    private int maxBinaryLiteralLength;
    private int maxCatalogNameLength;
    private int maxCharLiteralLength;
    private int maxColumnNameLength;
    private int maxColumnsInGroupBy;
    private int maxColumnsInOrderBy;
    private int maxColumnsInSelect;
    private int maxCursorNameLength;
    private int maxLogicalLobSize;
    private int maxRowSize;
    private int maxSchemaNameLength;
    private int maxStatementLength;
    private int maxStatements;
    private int maxTableNameLength;
    private int maxTablesInSelect;
    private int maxUserNameLength;
    private NullCollation nullCollation;
    private Boolean nullPlusNonNullEqualsNull;
    private List<String> numericFunctions;
    private List<OrderBySupport> orderBySupport;
    private List<OuterJoinSupport> outerJoinSupport;
    /**
     * Uses the same IdentifierCasing type as identifierCasing but is a separate field with its own
     * wire number, 37 instead of 13.
     */
    private IdentifierCasing quotedIdentifierCasing;
    private Boolean readOnly;
    private String schemaTerm;
    private String searchEscapeString;
    private Boolean selectForUpdateSupported;
    private String specialCharacters;
    private List<String> sqlKeywords;
    private List<String> stringFunctions;
    private List<SubQuerySupport> subquerySupport;
    private List<String> systemFunctions;
    private String tableTerm;
    private Boolean transactionSupported;
    private List<UnionSupport> unionSupport;

    /**
     * Externalizable needs a public no-argument constructor to create the instance before
     * readExternal runs; newMessage uses it too. Every object field starts null and every int
     * field starts 0.
     */
    public ServerMeta()
    {
        
    }

    
  /**
   * Returns null when the flag was never set or was absent from the input, which is a different
   * state from false.
   */
  public Boolean getAllTablesSelectable() {
    return allTablesSelectable;
  }


  /**
   * Setters store the argument and return this, so calls chain while building one message; passing
   * null clears the field so writeTo leaves it out.
   */
  public ServerMeta setAllTablesSelectable(Boolean allTablesSelectable) {
    this.allTablesSelectable = allTablesSelectable;
    return this;
  }

    
  public Boolean getBlobIncludedInMaxRowSize() {
    return blobIncludedInMaxRowSize;
  }


  public ServerMeta setBlobIncludedInMaxRowSize(Boolean blobIncludedInMaxRowSize) {
    this.blobIncludedInMaxRowSize = blobIncludedInMaxRowSize;
    return this;
  }

    
  public Boolean getCatalogAtStart() {
    return catalogAtStart;
  }


  public ServerMeta setCatalogAtStart(Boolean catalogAtStart) {
    this.catalogAtStart = catalogAtStart;
    return this;
  }

    
  public String getCatalogSeparator() {
    return catalogSeparator;
  }


  public ServerMeta setCatalogSeparator(String catalogSeparator) {
    this.catalogSeparator = catalogSeparator;
    return this;
  }

    
  public String getCatalogTerm() {
    return catalogTerm;
  }


  public ServerMeta setCatalogTerm(String catalogTerm) {
    this.catalogTerm = catalogTerm;
    return this;
  }

    
  /**
   * Returns the live list, not a copy: adding to it changes what writeTo emits. After mergeFrom it
   * is null if no element with number 6 was read.
   */
  public List<CollateSupport> getCollateSupportList() {
    return collateSupport;
  }


  /**
   * Keeps the caller's list by reference, so later changes by the caller show up here and a later
   * mergeFrom into this message appends to that same list. An empty list writes nothing, so a
   * reader ends up with null rather than an empty list.
   */
  public ServerMeta setCollateSupportList(List<CollateSupport> collateSupport) {
    this.collateSupport = collateSupport;
    return this;
  }

    
  public Boolean getColumnAliasingSupported() {
    return columnAliasingSupported;
  }


  public ServerMeta setColumnAliasingSupported(Boolean columnAliasingSupported) {
    this.columnAliasingSupported = columnAliasingSupported;
    return this;
  }

    
  /**
   * Elements are nested messages rather than enums or strings; each one is written and read
   * through ConvertSupport's own schema.
   */
  public List<ConvertSupport> getConvertSupportList() {
    return convertSupport;
  }


  /**
   * Null entries in the list are skipped by writeTo, so a list of three with one null reads back
   * as two elements.
   */
  public ServerMeta setConvertSupportList(List<ConvertSupport> convertSupport) {
    this.convertSupport = convertSupport;
    return this;
  }

    
  public CorrelationNamesSupport getCorrelationNamesSupport() {
    return correlationNamesSupport;
  }


  public ServerMeta setCorrelationNamesSupport(CorrelationNamesSupport correlationNamesSupport) {
    this.correlationNamesSupport = correlationNamesSupport;
    return this;
  }

    
  public List<String> getDateTimeFunctionsList() {
    return dateTimeFunctions;
  }


  public ServerMeta setDateTimeFunctionsList(List<String> dateTimeFunctions) {
    this.dateTimeFunctions = dateTimeFunctions;
    return this;
  }

    
  public List<DateTimeLiteralsSupport> getDateTimeLiteralsSupportList() {
    return dateTimeLiteralsSupport;
  }


  public ServerMeta setDateTimeLiteralsSupportList(List<DateTimeLiteralsSupport> dateTimeLiteralsSupport) {
    this.dateTimeLiteralsSupport = dateTimeLiteralsSupport;
    return this;
  }

    
  public GroupBySupport getGroupBySupport() {
    return groupBySupport;
  }


  public ServerMeta setGroupBySupport(GroupBySupport groupBySupport) {
    this.groupBySupport = groupBySupport;
    return this;
  }

    
  public IdentifierCasing getIdentifierCasing() {
    return identifierCasing;
  }


  public ServerMeta setIdentifierCasing(IdentifierCasing identifierCasing) {
    this.identifierCasing = identifierCasing;
    return this;
  }

    
  public String getIdentifierQuoteString() {
    return identifierQuoteString;
  }


  public ServerMeta setIdentifierQuoteString(String identifierQuoteString) {
    this.identifierQuoteString = identifierQuoteString;
    return this;
  }

    
  public Boolean getLikeEscapeClauseSupported() {
    return likeEscapeClauseSupported;
  }


  public ServerMeta setLikeEscapeClauseSupported(Boolean likeEscapeClauseSupported) {
    this.likeEscapeClauseSupported = likeEscapeClauseSupported;
    return this;
  }

    
  /**
   * Returns 0 both when the limit was never set and when field 16 was absent from the input.
   */
  public int getMaxBinaryLiteralLength() {
    return maxBinaryLiteralLength;
  }


  /**
   * Storing 0 makes writeTo omit field 16 entirely, exactly as if this setter had never been
   * called.
   */
  public ServerMeta setMaxBinaryLiteralLength(int maxBinaryLiteralLength) {
    this.maxBinaryLiteralLength = maxBinaryLiteralLength;
    return this;
  }

    
  public int getMaxCatalogNameLength() {
    return maxCatalogNameLength;
  }


  public ServerMeta setMaxCatalogNameLength(int maxCatalogNameLength) {
    this.maxCatalogNameLength = maxCatalogNameLength;
    return this;
  }

    
  public int getMaxCharLiteralLength() {
    return maxCharLiteralLength;
  }


  public ServerMeta setMaxCharLiteralLength(int maxCharLiteralLength) {
    this.maxCharLiteralLength = maxCharLiteralLength;
    return this;
  }

    
  public int getMaxColumnNameLength() {
    return maxColumnNameLength;
  }


  public ServerMeta setMaxColumnNameLength(int maxColumnNameLength) {
    this.maxColumnNameLength = maxColumnNameLength;
    return this;
  }

    
  public int getMaxColumnsInGroupBy() {
    return maxColumnsInGroupBy;
  }


  public ServerMeta setMaxColumnsInGroupBy(int maxColumnsInGroupBy) {
    this.maxColumnsInGroupBy = maxColumnsInGroupBy;
    return this;
  }

    
  public int getMaxColumnsInOrderBy() {
    return maxColumnsInOrderBy;
  }


  public ServerMeta setMaxColumnsInOrderBy(int maxColumnsInOrderBy) {
    this.maxColumnsInOrderBy = maxColumnsInOrderBy;
    return this;
  }

    
  public int getMaxColumnsInSelect() {
    return maxColumnsInSelect;
  }


  public ServerMeta setMaxColumnsInSelect(int maxColumnsInSelect) {
    this.maxColumnsInSelect = maxColumnsInSelect;
    return this;
  }

    
  public int getMaxCursorNameLength() {
    return maxCursorNameLength;
  }


  public ServerMeta setMaxCursorNameLength(int maxCursorNameLength) {
    this.maxCursorNameLength = maxCursorNameLength;
    return this;
  }

    
  public int getMaxLogicalLobSize() {
    return maxLogicalLobSize;
  }


  public ServerMeta setMaxLogicalLobSize(int maxLogicalLobSize) {
    this.maxLogicalLobSize = maxLogicalLobSize;
    return this;
  }

    
  public int getMaxRowSize() {
    return maxRowSize;
  }


  public ServerMeta setMaxRowSize(int maxRowSize) {
    this.maxRowSize = maxRowSize;
    return this;
  }

    
  public int getMaxSchemaNameLength() {
    return maxSchemaNameLength;
  }


  public ServerMeta setMaxSchemaNameLength(int maxSchemaNameLength) {
    this.maxSchemaNameLength = maxSchemaNameLength;
    return this;
  }

    
  public int getMaxStatementLength() {
    return maxStatementLength;
  }


  public ServerMeta setMaxStatementLength(int maxStatementLength) {
    this.maxStatementLength = maxStatementLength;
    return this;
  }

    
  public int getMaxStatements() {
    return maxStatements;
  }


  public ServerMeta setMaxStatements(int maxStatements) {
    this.maxStatements = maxStatements;
    return this;
  }

    
  public int getMaxTableNameLength() {
    return maxTableNameLength;
  }


  public ServerMeta setMaxTableNameLength(int maxTableNameLength) {
    this.maxTableNameLength = maxTableNameLength;
    return this;
  }

    
  public int getMaxTablesInSelect() {
    return maxTablesInSelect;
  }


  public ServerMeta setMaxTablesInSelect(int maxTablesInSelect) {
    this.maxTablesInSelect = maxTablesInSelect;
    return this;
  }

    
  public int getMaxUserNameLength() {
    return maxUserNameLength;
  }


  public ServerMeta setMaxUserNameLength(int maxUserNameLength) {
    this.maxUserNameLength = maxUserNameLength;
    return this;
  }

    
  public NullCollation getNullCollation() {
    return nullCollation;
  }


  public ServerMeta setNullCollation(NullCollation nullCollation) {
    this.nullCollation = nullCollation;
    return this;
  }

    
  public Boolean getNullPlusNonNullEqualsNull() {
    return nullPlusNonNullEqualsNull;
  }


  public ServerMeta setNullPlusNonNullEqualsNull(Boolean nullPlusNonNullEqualsNull) {
    this.nullPlusNonNullEqualsNull = nullPlusNonNullEqualsNull;
    return this;
  }

    
  public List<String> getNumericFunctionsList() {
    return numericFunctions;
  }


  public ServerMeta setNumericFunctionsList(List<String> numericFunctions) {
    this.numericFunctions = numericFunctions;
    return this;
  }

    
  public List<OrderBySupport> getOrderBySupportList() {
    return orderBySupport;
  }


  public ServerMeta setOrderBySupportList(List<OrderBySupport> orderBySupport) {
    this.orderBySupport = orderBySupport;
    return this;
  }

    
  public List<OuterJoinSupport> getOuterJoinSupportList() {
    return outerJoinSupport;
  }


  public ServerMeta setOuterJoinSupportList(List<OuterJoinSupport> outerJoinSupport) {
    this.outerJoinSupport = outerJoinSupport;
    return this;
  }

    
  /**
   * Returns the casing rule read from number 37, independent of getIdentifierCasing, which comes
   * from number 13.
   */
  public IdentifierCasing getQuotedIdentifierCasing() {
    return quotedIdentifierCasing;
  }


  public ServerMeta setQuotedIdentifierCasing(IdentifierCasing quotedIdentifierCasing) {
    this.quotedIdentifierCasing = quotedIdentifierCasing;
    return this;
  }

    
  public Boolean getReadOnly() {
    return readOnly;
  }


  public ServerMeta setReadOnly(Boolean readOnly) {
    this.readOnly = readOnly;
    return this;
  }

    
  public String getSchemaTerm() {
    return schemaTerm;
  }


  public ServerMeta setSchemaTerm(String schemaTerm) {
    this.schemaTerm = schemaTerm;
    return this;
  }

    
  public String getSearchEscapeString() {
    return searchEscapeString;
  }


  public ServerMeta setSearchEscapeString(String searchEscapeString) {
    this.searchEscapeString = searchEscapeString;
    return this;
  }

    
  public Boolean getSelectForUpdateSupported() {
    return selectForUpdateSupported;
  }


  public ServerMeta setSelectForUpdateSupported(Boolean selectForUpdateSupported) {
    this.selectForUpdateSupported = selectForUpdateSupported;
    return this;
  }

    
  public String getSpecialCharacters() {
    return specialCharacters;
  }


  public ServerMeta setSpecialCharacters(String specialCharacters) {
    this.specialCharacters = specialCharacters;
    return this;
  }

    
  /**
   * Returns the live list filled by mergeFrom in wire order; duplicates in the input are kept,
   * since each occurrence of number 43 appends.
   */
  public List<String> getSqlKeywordsList() {
    return sqlKeywords;
  }


  public ServerMeta setSqlKeywordsList(List<String> sqlKeywords) {
    this.sqlKeywords = sqlKeywords;
    return this;
  }

    
  public List<String> getStringFunctionsList() {
    return stringFunctions;
  }


  public ServerMeta setStringFunctionsList(List<String> stringFunctions) {
    this.stringFunctions = stringFunctions;
    return this;
  }

    
  public List<SubQuerySupport> getSubquerySupportList() {
    return subquerySupport;
  }


  public ServerMeta setSubquerySupportList(List<SubQuerySupport> subquerySupport) {
    this.subquerySupport = subquerySupport;
    return this;
  }

    
  public List<String> getSystemFunctionsList() {
    return systemFunctions;
  }


  public ServerMeta setSystemFunctionsList(List<String> systemFunctions) {
    this.systemFunctions = systemFunctions;
    return this;
  }

    
  public String getTableTerm() {
    return tableTerm;
  }


  public ServerMeta setTableTerm(String tableTerm) {
    this.tableTerm = tableTerm;
    return this;
  }

    
  public Boolean getTransactionSupported() {
    return transactionSupported;
  }


  public ServerMeta setTransactionSupported(Boolean transactionSupported) {
    this.transactionSupported = transactionSupported;
    return this;
  }

    
  /**
   * Field 49 is the highest number and the last one writeTo emits.
   */
  public List<UnionSupport> getUnionSupportList() {
    return unionSupport;
  }


  public ServerMeta setUnionSupportList(List<UnionSupport> unionSupport) {
    this.unionSupport = unionSupport;
    return this;
  }

    
   /**
    * Two messages are equal when all 49 fields match. Lists compare element by element in order,
    * so the same values in another order are unequal, and a null list is not equal to an empty
    * one.
    */
   @Override
   public boolean equals(Object obj)
   {
      // Identity check returns early so the same object is never compared field by field.
      if(this == obj)
         return true;
      // instanceof also rejects null, so equals(null) is false; the class is final, so no subclass
      // can make the check asymmetric.
      if( !(obj instanceof ServerMeta ) )
         return false;
      ServerMeta that = (ServerMeta)obj; 
      // The int fields are boxed for Objects.equals, which then compares values: maxRowSize 100 on
      // both sides is equal even though two different Integer objects may be created.
      return Objects.equals(allTablesSelectable, that.allTablesSelectable) 
               && Objects.equals(blobIncludedInMaxRowSize, that.blobIncludedInMaxRowSize) 
               && Objects.equals(catalogAtStart, that.catalogAtStart) 
               && Objects.equals(catalogSeparator, that.catalogSeparator) 
               && Objects.equals(catalogTerm, that.catalogTerm) 
               && Objects.equals(collateSupport, that.collateSupport) 
               && Objects.equals(columnAliasingSupported, that.columnAliasingSupported) 
               && Objects.equals(convertSupport, that.convertSupport) 
               && Objects.equals(correlationNamesSupport, that.correlationNamesSupport) 
               && Objects.equals(dateTimeFunctions, that.dateTimeFunctions) 
               && Objects.equals(dateTimeLiteralsSupport, that.dateTimeLiteralsSupport) 
               && Objects.equals(groupBySupport, that.groupBySupport) 
               && Objects.equals(identifierCasing, that.identifierCasing) 
               && Objects.equals(identifierQuoteString, that.identifierQuoteString) 
               && Objects.equals(likeEscapeClauseSupported, that.likeEscapeClauseSupported) 
               && Objects.equals(maxBinaryLiteralLength, that.maxBinaryLiteralLength) 
               && Objects.equals(maxCatalogNameLength, that.maxCatalogNameLength) 
               && Objects.equals(maxCharLiteralLength, that.maxCharLiteralLength) 
               && Objects.equals(maxColumnNameLength, that.maxColumnNameLength) 
               && Objects.equals(maxColumnsInGroupBy, that.maxColumnsInGroupBy) 
               && Objects.equals(maxColumnsInOrderBy, that.maxColumnsInOrderBy) 
               && Objects.equals(maxColumnsInSelect, that.maxColumnsInSelect) 
               && Objects.equals(maxCursorNameLength, that.maxCursorNameLength) 
               && Objects.equals(maxLogicalLobSize, that.maxLogicalLobSize) 
               && Objects.equals(maxRowSize, that.maxRowSize) 
               && Objects.equals(maxSchemaNameLength, that.maxSchemaNameLength) 
               && Objects.equals(maxStatementLength, that.maxStatementLength) 
               && Objects.equals(maxStatements, that.maxStatements) 
               && Objects.equals(maxTableNameLength, that.maxTableNameLength) 
               && Objects.equals(maxTablesInSelect, that.maxTablesInSelect) 
               && Objects.equals(maxUserNameLength, that.maxUserNameLength) 
               && Objects.equals(nullCollation, that.nullCollation) 
               && Objects.equals(nullPlusNonNullEqualsNull, that.nullPlusNonNullEqualsNull) 
               && Objects.equals(numericFunctions, that.numericFunctions) 
               && Objects.equals(orderBySupport, that.orderBySupport) 
               && Objects.equals(outerJoinSupport, that.outerJoinSupport) 
               && Objects.equals(quotedIdentifierCasing, that.quotedIdentifierCasing) 
               && Objects.equals(readOnly, that.readOnly) 
               && Objects.equals(schemaTerm, that.schemaTerm) 
               && Objects.equals(searchEscapeString, that.searchEscapeString) 
               && Objects.equals(selectForUpdateSupported, that.selectForUpdateSupported) 
               && Objects.equals(specialCharacters, that.specialCharacters) 
               && Objects.equals(sqlKeywords, that.sqlKeywords) 
               && Objects.equals(stringFunctions, that.stringFunctions) 
               && Objects.equals(subquerySupport, that.subquerySupport) 
               && Objects.equals(systemFunctions, that.systemFunctions) 
               && Objects.equals(tableTerm, that.tableTerm) 
               && Objects.equals(transactionSupported, that.transactionSupported) 
               && Objects.equals(unionSupport, that.unionSupport)
      ;
   }
   
   /**
    * Hashes the same 49 fields that equals compares, so equal messages give equal hash codes.
    * Lists hash by content, so changing a list after storing the message in a hash-based
    * collection changes its hash.
    */
   @Override
   public int hashCode()
   {
      return Objects.hash(allTablesSelectable, blobIncludedInMaxRowSize, catalogAtStart, catalogSeparator, catalogTerm, collateSupport, columnAliasingSupported, convertSupport, correlationNamesSupport, dateTimeFunctions, dateTimeLiteralsSupport, groupBySupport, identifierCasing, identifierQuoteString, likeEscapeClauseSupported, maxBinaryLiteralLength, maxCatalogNameLength, maxCharLiteralLength, maxColumnNameLength, maxColumnsInGroupBy, maxColumnsInOrderBy, maxColumnsInSelect, maxCursorNameLength, maxLogicalLobSize, maxRowSize, maxSchemaNameLength, maxStatementLength, maxStatements, maxTableNameLength, maxTablesInSelect, maxUserNameLength, nullCollation, nullPlusNonNullEqualsNull, numericFunctions, orderBySupport, outerJoinSupport, quotedIdentifierCasing, readOnly, schemaTerm, searchEscapeString, selectForUpdateSupported, specialCharacters, sqlKeywords, stringFunctions, subquerySupport, systemFunctions, tableTerm, transactionSupported, unionSupport);
   }
   
   /**
    * Lists every field by name in field-number order, printing null for unset object fields and 0
    * for unset limits; list contents come from each list's own toString.
    */
   @Override
   public String toString()
   {
      return "ServerMeta{"
         + "allTablesSelectable=" + allTablesSelectable
         + ", blobIncludedInMaxRowSize=" + blobIncludedInMaxRowSize
         + ", catalogAtStart=" + catalogAtStart
         + ", catalogSeparator=" + catalogSeparator
         + ", catalogTerm=" + catalogTerm
         + ", collateSupport=" + collateSupport
         + ", columnAliasingSupported=" + columnAliasingSupported
         + ", convertSupport=" + convertSupport
         + ", correlationNamesSupport=" + correlationNamesSupport
         + ", dateTimeFunctions=" + dateTimeFunctions
         + ", dateTimeLiteralsSupport=" + dateTimeLiteralsSupport
         + ", groupBySupport=" + groupBySupport
         + ", identifierCasing=" + identifierCasing
         + ", identifierQuoteString=" + identifierQuoteString
         + ", likeEscapeClauseSupported=" + likeEscapeClauseSupported
         + ", maxBinaryLiteralLength=" + maxBinaryLiteralLength
         + ", maxCatalogNameLength=" + maxCatalogNameLength
         + ", maxCharLiteralLength=" + maxCharLiteralLength
         + ", maxColumnNameLength=" + maxColumnNameLength
         + ", maxColumnsInGroupBy=" + maxColumnsInGroupBy
         + ", maxColumnsInOrderBy=" + maxColumnsInOrderBy
         + ", maxColumnsInSelect=" + maxColumnsInSelect
         + ", maxCursorNameLength=" + maxCursorNameLength
         + ", maxLogicalLobSize=" + maxLogicalLobSize
         + ", maxRowSize=" + maxRowSize
         + ", maxSchemaNameLength=" + maxSchemaNameLength
         + ", maxStatementLength=" + maxStatementLength
         + ", maxStatements=" + maxStatements
         + ", maxTableNameLength=" + maxTableNameLength
         + ", maxTablesInSelect=" + maxTablesInSelect
         + ", maxUserNameLength=" + maxUserNameLength
         + ", nullCollation=" + nullCollation
         + ", nullPlusNonNullEqualsNull=" + nullPlusNonNullEqualsNull
         + ", numericFunctions=" + numericFunctions
         + ", orderBySupport=" + orderBySupport
         + ", outerJoinSupport=" + outerJoinSupport
         + ", quotedIdentifierCasing=" + quotedIdentifierCasing
         + ", readOnly=" + readOnly
         + ", schemaTerm=" + schemaTerm
         + ", searchEscapeString=" + searchEscapeString
         + ", selectForUpdateSupported=" + selectForUpdateSupported
         + ", specialCharacters=" + specialCharacters
         + ", sqlKeywords=" + sqlKeywords
         + ", stringFunctions=" + stringFunctions
         + ", subquerySupport=" + subquerySupport
         + ", systemFunctions=" + systemFunctions
         + ", tableTerm=" + tableTerm
         + ", transactionSupported=" + transactionSupported
         + ", unionSupport=" + unionSupport
         + '}';
   }
   
 // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges a length-prefixed protostuff graph from the stream into this instance, with this
        // object serving as both target and schema. It merges rather than replaces, so any list
        // already holding elements gets the read elements appended.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes this message as a length-prefixed graph in the format readExternal reads, so the
        // two calls have to stay paired.
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

   // message method

    public Schema<ServerMeta> cachedSchema()
    {
        // Returns the shared instance rather than this, so every message is handled by the same
        // schema object.
        return DEFAULT_INSTANCE;
    }

    public ServerMeta newMessage()
    {
        // Supplies a fresh empty instance for protostuff to merge into when it reads a ServerMeta.
        return new ServerMeta();
    }

    public Class<ServerMeta> typeClass()
    {
        return ServerMeta.class;
    }

    public String messageName()
    {
        // Simple class name without the package.
        return ServerMeta.class.getSimpleName();
    }

    public String messageFullName()
    {
        // Fully qualified class name including the package.
        return ServerMeta.class.getName();
    }

    /**
     * No field is required, so every message, even an empty one, passes this check and can be
     * written.
     */
    public boolean isInitialized(ServerMeta message)
    {
        return true;
    }

    /**
     * Reads field numbers one at a time and stores each value in the matching field of message.
     * Single values overwrite earlier ones, while list fields append, so a number repeated in the
     * input yields several elements. Example: input carrying number 43 twice with two keyword
     * strings and then 0 leaves sqlKeywords holding those two strings in order and every other
     * field untouched.
     */
    public void mergeFrom(Input input, ServerMeta message) throws IOException
    {
        // readFieldNumber is given this schema and is called again after each field; the loop has
        // no condition of its own and ends only through case 0 or an exception from the input.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                // 0 is the input's end-of-message marker, not a field number; no field here uses
                // 0.
                case 0:
                    return;
                case 1:
                    message.allTablesSelectable = input.readBool();
                    break;
                case 2:
                    message.blobIncludedInMaxRowSize = input.readBool();
                    break;
                case 3:
                    message.catalogAtStart = input.readBool();
                    break;
                case 4:
                    message.catalogSeparator = input.readString();
                    break;
                case 5:
                    message.catalogTerm = input.readString();
                    break;
                case 6:
                    // Creating the list only when its first element arrives keeps it null until
                    // then, matching the null-means-unset rule writeTo relies on.
                    if(message.collateSupport == null)
                        message.collateSupport = new ArrayList<CollateSupport>();
                    message.collateSupport.add(CollateSupport.valueOf(input.readEnum()));
                    break;
                case 7:
                    message.columnAliasingSupported = input.readBool();
                    break;
                case 8:
                    if(message.convertSupport == null)
                        message.convertSupport = new ArrayList<ConvertSupport>();
                    // mergeObject with a null target builds a new ConvertSupport from the nested
                    // data through its schema and returns it, which is then appended.
                    message.convertSupport.add(input.mergeObject(null, ConvertSupport.getSchema()));
                    break;
                case 9:
                    message.correlationNamesSupport = CorrelationNamesSupport.valueOf(input.readEnum());
                    break;
                case 10:
                    if(message.dateTimeFunctions == null)
                        message.dateTimeFunctions = new ArrayList<String>();
                    message.dateTimeFunctions.add(input.readString());
                    break;
                case 11:
                    if(message.dateTimeLiteralsSupport == null)
                        message.dateTimeLiteralsSupport = new ArrayList<DateTimeLiteralsSupport>();
                    message.dateTimeLiteralsSupport.add(DateTimeLiteralsSupport.valueOf(input.readEnum()));
                    break;
                case 12:
                    message.groupBySupport = GroupBySupport.valueOf(input.readEnum());
                    break;
                case 13:
                    message.identifierCasing = IdentifierCasing.valueOf(input.readEnum());
                    break;
                case 14:
                    message.identifierQuoteString = input.readString();
                    break;
                case 15:
                    message.likeEscapeClauseSupported = input.readBool();
                    break;
                case 16:
                    // Read as an unsigned 32-bit value into the int field, the counterpart of
                    // writeUInt32 for number 16 in writeTo.
                    message.maxBinaryLiteralLength = input.readUInt32();
                    break;
                case 17:
                    message.maxCatalogNameLength = input.readUInt32();
                    break;
                case 18:
                    message.maxCharLiteralLength = input.readUInt32();
                    break;
                case 19:
                    message.maxColumnNameLength = input.readUInt32();
                    break;
                case 20:
                    message.maxColumnsInGroupBy = input.readUInt32();
                    break;
                case 21:
                    message.maxColumnsInOrderBy = input.readUInt32();
                    break;
                case 22:
                    message.maxColumnsInSelect = input.readUInt32();
                    break;
                case 23:
                    message.maxCursorNameLength = input.readUInt32();
                    break;
                case 24:
                    message.maxLogicalLobSize = input.readUInt32();
                    break;
                case 25:
                    message.maxRowSize = input.readUInt32();
                    break;
                case 26:
                    message.maxSchemaNameLength = input.readUInt32();
                    break;
                case 27:
                    message.maxStatementLength = input.readUInt32();
                    break;
                case 28:
                    message.maxStatements = input.readUInt32();
                    break;
                case 29:
                    message.maxTableNameLength = input.readUInt32();
                    break;
                case 30:
                    message.maxTablesInSelect = input.readUInt32();
                    break;
                case 31:
                    message.maxUserNameLength = input.readUInt32();
                    break;
                case 32:
                    message.nullCollation = NullCollation.valueOf(input.readEnum());
                    break;
                case 33:
                    message.nullPlusNonNullEqualsNull = input.readBool();
                    break;
                case 34:
                    if(message.numericFunctions == null)
                        message.numericFunctions = new ArrayList<String>();
                    message.numericFunctions.add(input.readString());
                    break;
                case 35:
                    if(message.orderBySupport == null)
                        message.orderBySupport = new ArrayList<OrderBySupport>();
                    message.orderBySupport.add(OrderBySupport.valueOf(input.readEnum()));
                    break;
                case 36:
                    if(message.outerJoinSupport == null)
                        message.outerJoinSupport = new ArrayList<OuterJoinSupport>();
                    message.outerJoinSupport.add(OuterJoinSupport.valueOf(input.readEnum()));
                    break;
                case 37:
                    // Same enum conversion as number 13, but stored in the separate
                    // quotedIdentifierCasing field.
                    message.quotedIdentifierCasing = IdentifierCasing.valueOf(input.readEnum());
                    break;
                case 38:
                    message.readOnly = input.readBool();
                    break;
                case 39:
                    message.schemaTerm = input.readString();
                    break;
                case 40:
                    message.searchEscapeString = input.readString();
                    break;
                case 41:
                    message.selectForUpdateSupported = input.readBool();
                    break;
                case 42:
                    message.specialCharacters = input.readString();
                    break;
                case 43:
                    if(message.sqlKeywords == null)
                        message.sqlKeywords = new ArrayList<String>();
                    message.sqlKeywords.add(input.readString());
                    break;
                case 44:
                    if(message.stringFunctions == null)
                        message.stringFunctions = new ArrayList<String>();
                    message.stringFunctions.add(input.readString());
                    break;
                case 45:
                    if(message.subquerySupport == null)
                        message.subquerySupport = new ArrayList<SubQuerySupport>();
                    message.subquerySupport.add(SubQuerySupport.valueOf(input.readEnum()));
                    break;
                case 46:
                    if(message.systemFunctions == null)
                        message.systemFunctions = new ArrayList<String>();
                    message.systemFunctions.add(input.readString());
                    break;
                case 47:
                    message.tableTerm = input.readString();
                    break;
                case 48:
                    message.transactionSupported = input.readBool();
                    break;
                case 49:
                    if(message.unionSupport == null)
                        message.unionSupport = new ArrayList<UnionSupport>();
                    message.unionSupport.add(UnionSupport.valueOf(input.readEnum()));
                    break;
                default:
                    // Any number outside 1 to 49 is handed back to the input along with this
                    // schema, which decides how to treat it; no field of message changes on this
                    // path.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    /**
     * Writes every set field in ascending number order from 1 to 49, skipping null object fields,
     * null list elements and int fields equal to 0. Example: a message with only readOnly true and
     * maxRowSize 100 produces number 25 carrying 100 followed by number 38 carrying true.
     */
    public void writeTo(Output output, ServerMeta message) throws IOException
    {
        // The last argument false marks a single-valued field; the list loops below pass true,
        // marking repeated elements.
        if(message.allTablesSelectable != null)
             output.writeBool(1, message.allTablesSelectable, false);

        if(message.blobIncludedInMaxRowSize != null)
             output.writeBool(2, message.blobIncludedInMaxRowSize, false);

        if(message.catalogAtStart != null)
             output.writeBool(3, message.catalogAtStart, false);

        if(message.catalogSeparator != null)
             output.writeString(4, message.catalogSeparator, false);

        if(message.catalogTerm != null)
             output.writeString(5, message.catalogTerm, false);

        if(message.collateSupport != null)
        {
            for(CollateSupport collateSupport : message.collateSupport)
            {
                // Null entries are skipped, so reading back yields only the non-null elements,
                // still in list order.
                if(collateSupport != null)
                    output.writeEnum(6, collateSupport.number, true);
            }
        }

        if(message.columnAliasingSupported != null)
             output.writeBool(7, message.columnAliasingSupported, false);

        if(message.convertSupport != null)
        {
            for(ConvertSupport convertSupport : message.convertSupport)
            {
                // Each element is written as its own nested object under number 8 with
                // ConvertSupport's schema, matching the mergeObject call in mergeFrom.
                if(convertSupport != null)
                     output.writeObject(8, convertSupport, ConvertSupport.getSchema(), true);
            }
        }

        // Enums go out as their number member, the same integer valueOf(int) turns back into an
        // enum on read.
        if(message.correlationNamesSupport != null)
            output.writeEnum(9, message.correlationNamesSupport.number, false);

        if(message.dateTimeFunctions != null)
        {
            for(String dateTimeFunctions : message.dateTimeFunctions)
            {
                if(dateTimeFunctions != null)
                    output.writeString(10, dateTimeFunctions, true);
            }
        }

        if(message.dateTimeLiteralsSupport != null)
        {
            for(DateTimeLiteralsSupport dateTimeLiteralsSupport : message.dateTimeLiteralsSupport)
            {
                if(dateTimeLiteralsSupport != null)
                    output.writeEnum(11, dateTimeLiteralsSupport.number, true);
            }
        }

        if(message.groupBySupport != null)
            output.writeEnum(12, message.groupBySupport.number, false);

        if(message.identifierCasing != null)
            output.writeEnum(13, message.identifierCasing.number, false);

        if(message.identifierQuoteString != null)
             output.writeString(14, message.identifierQuoteString, false);

        if(message.likeEscapeClauseSupported != null)
             output.writeBool(15, message.likeEscapeClauseSupported, false);

        // A 0 limit is skipped here, which is why a reader cannot tell it apart from a limit that
        // was never set.
        if(message.maxBinaryLiteralLength != 0)
             output.writeUInt32(16, message.maxBinaryLiteralLength, false);

        if(message.maxCatalogNameLength != 0)
             output.writeUInt32(17, message.maxCatalogNameLength, false);

        if(message.maxCharLiteralLength != 0)
             output.writeUInt32(18, message.maxCharLiteralLength, false);

        if(message.maxColumnNameLength != 0)
             output.writeUInt32(19, message.maxColumnNameLength, false);

        if(message.maxColumnsInGroupBy != 0)
             output.writeUInt32(20, message.maxColumnsInGroupBy, false);

        if(message.maxColumnsInOrderBy != 0)
             output.writeUInt32(21, message.maxColumnsInOrderBy, false);

        if(message.maxColumnsInSelect != 0)
             output.writeUInt32(22, message.maxColumnsInSelect, false);

        if(message.maxCursorNameLength != 0)
             output.writeUInt32(23, message.maxCursorNameLength, false);

        if(message.maxLogicalLobSize != 0)
             output.writeUInt32(24, message.maxLogicalLobSize, false);

        if(message.maxRowSize != 0)
             output.writeUInt32(25, message.maxRowSize, false);

        if(message.maxSchemaNameLength != 0)
             output.writeUInt32(26, message.maxSchemaNameLength, false);

        if(message.maxStatementLength != 0)
             output.writeUInt32(27, message.maxStatementLength, false);

        if(message.maxStatements != 0)
             output.writeUInt32(28, message.maxStatements, false);

        if(message.maxTableNameLength != 0)
             output.writeUInt32(29, message.maxTableNameLength, false);

        if(message.maxTablesInSelect != 0)
             output.writeUInt32(30, message.maxTablesInSelect, false);

        if(message.maxUserNameLength != 0)
             output.writeUInt32(31, message.maxUserNameLength, false);

        if(message.nullCollation != null)
            output.writeEnum(32, message.nullCollation.number, false);

        if(message.nullPlusNonNullEqualsNull != null)
             output.writeBool(33, message.nullPlusNonNullEqualsNull, false);

        if(message.numericFunctions != null)
        {
            for(String numericFunctions : message.numericFunctions)
            {
                if(numericFunctions != null)
                    output.writeString(34, numericFunctions, true);
            }
        }

        if(message.orderBySupport != null)
        {
            for(OrderBySupport orderBySupport : message.orderBySupport)
            {
                if(orderBySupport != null)
                    output.writeEnum(35, orderBySupport.number, true);
            }
        }

        if(message.outerJoinSupport != null)
        {
            for(OuterJoinSupport outerJoinSupport : message.outerJoinSupport)
            {
                if(outerJoinSupport != null)
                    output.writeEnum(36, outerJoinSupport.number, true);
            }
        }

        // Written under 37, separate from identifierCasing's 13, so the two casing rules survive a
        // round trip independently.
        if(message.quotedIdentifierCasing != null)
            output.writeEnum(37, message.quotedIdentifierCasing.number, false);

        if(message.readOnly != null)
             output.writeBool(38, message.readOnly, false);

        if(message.schemaTerm != null)
             output.writeString(39, message.schemaTerm, false);

        if(message.searchEscapeString != null)
             output.writeString(40, message.searchEscapeString, false);

        if(message.selectForUpdateSupported != null)
             output.writeBool(41, message.selectForUpdateSupported, false);

        if(message.specialCharacters != null)
             output.writeString(42, message.specialCharacters, false);

        if(message.sqlKeywords != null)
        {
            for(String sqlKeywords : message.sqlKeywords)
            {
                if(sqlKeywords != null)
                    output.writeString(43, sqlKeywords, true);
            }
        }

        if(message.stringFunctions != null)
        {
            for(String stringFunctions : message.stringFunctions)
            {
                if(stringFunctions != null)
                    output.writeString(44, stringFunctions, true);
            }
        }

        if(message.subquerySupport != null)
        {
            for(SubQuerySupport subquerySupport : message.subquerySupport)
            {
                if(subquerySupport != null)
                    output.writeEnum(45, subquerySupport.number, true);
            }
        }

        if(message.systemFunctions != null)
        {
            for(String systemFunctions : message.systemFunctions)
            {
                if(systemFunctions != null)
                    output.writeString(46, systemFunctions, true);
            }
        }

        if(message.tableTerm != null)
             output.writeString(47, message.tableTerm, false);

        if(message.transactionSupported != null)
             output.writeBool(48, message.transactionSupported, false);

        // Last field by number; adding a new field means a new number above 49 here, in mergeFrom,
        // getFieldName and __fieldMap.
        if(message.unionSupport != null)
        {
            for(UnionSupport unionSupport : message.unionSupport)
            {
                if(unionSupport != null)
                    output.writeEnum(49, unionSupport.number, true);
            }
        }
    }

    /**
     * Maps a wire number back to the field name used as the key in __fieldMap; any number outside
     * 1 to 49, including the end marker 0, returns null.
     */
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "allTablesSelectable";
            case 2: return "blobIncludedInMaxRowSize";
            case 3: return "catalogAtStart";
            case 4: return "catalogSeparator";
            case 5: return "catalogTerm";
            case 6: return "collateSupport";
            case 7: return "columnAliasingSupported";
            case 8: return "convertSupport";
            case 9: return "correlationNamesSupport";
            case 10: return "dateTimeFunctions";
            case 11: return "dateTimeLiteralsSupport";
            case 12: return "groupBySupport";
            case 13: return "identifierCasing";
            case 14: return "identifierQuoteString";
            case 15: return "likeEscapeClauseSupported";
            case 16: return "maxBinaryLiteralLength";
            case 17: return "maxCatalogNameLength";
            case 18: return "maxCharLiteralLength";
            case 19: return "maxColumnNameLength";
            case 20: return "maxColumnsInGroupBy";
            case 21: return "maxColumnsInOrderBy";
            case 22: return "maxColumnsInSelect";
            case 23: return "maxCursorNameLength";
            case 24: return "maxLogicalLobSize";
            case 25: return "maxRowSize";
            case 26: return "maxSchemaNameLength";
            case 27: return "maxStatementLength";
            case 28: return "maxStatements";
            case 29: return "maxTableNameLength";
            case 30: return "maxTablesInSelect";
            case 31: return "maxUserNameLength";
            case 32: return "nullCollation";
            case 33: return "nullPlusNonNullEqualsNull";
            case 34: return "numericFunctions";
            case 35: return "orderBySupport";
            case 36: return "outerJoinSupport";
            case 37: return "quotedIdentifierCasing";
            case 38: return "readOnly";
            case 39: return "schemaTerm";
            case 40: return "searchEscapeString";
            case 41: return "selectForUpdateSupported";
            case 42: return "specialCharacters";
            case 43: return "sqlKeywords";
            case 44: return "stringFunctions";
            case 45: return "subquerySupport";
            case 46: return "systemFunctions";
            case 47: return "tableTerm";
            case 48: return "transactionSupported";
            case 49: return "unionSupport";
            default: return null;
        }
    }

    /**
     * Looks the name up in __fieldMap; a name not in the table yields 0, which mergeFrom treats as
     * end of message rather than as a field.
     */
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Unboxes only when the name was found; 0 serves as the not-found result because no field
        // uses that number.
        return number == null ? 0 : number.intValue();
    }

    /**
     * Name-to-number table filled once by the static block below and only read afterwards. It must
     * list the same 49 pairs as getFieldName, mergeFrom and writeTo, so renumbering a field means
     * changing all four places together.
     */
    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        // Keys are the Java field names, which are also the names toString prints, and entries
        // follow field-number order.
        __fieldMap.put("allTablesSelectable", 1);
        __fieldMap.put("blobIncludedInMaxRowSize", 2);
        __fieldMap.put("catalogAtStart", 3);
        __fieldMap.put("catalogSeparator", 4);
        __fieldMap.put("catalogTerm", 5);
        __fieldMap.put("collateSupport", 6);
        __fieldMap.put("columnAliasingSupported", 7);
        __fieldMap.put("convertSupport", 8);
        __fieldMap.put("correlationNamesSupport", 9);
        __fieldMap.put("dateTimeFunctions", 10);
        __fieldMap.put("dateTimeLiteralsSupport", 11);
        __fieldMap.put("groupBySupport", 12);
        __fieldMap.put("identifierCasing", 13);
        __fieldMap.put("identifierQuoteString", 14);
        __fieldMap.put("likeEscapeClauseSupported", 15);
        __fieldMap.put("maxBinaryLiteralLength", 16);
        __fieldMap.put("maxCatalogNameLength", 17);
        __fieldMap.put("maxCharLiteralLength", 18);
        __fieldMap.put("maxColumnNameLength", 19);
        __fieldMap.put("maxColumnsInGroupBy", 20);
        __fieldMap.put("maxColumnsInOrderBy", 21);
        __fieldMap.put("maxColumnsInSelect", 22);
        __fieldMap.put("maxCursorNameLength", 23);
        __fieldMap.put("maxLogicalLobSize", 24);
        __fieldMap.put("maxRowSize", 25);
        __fieldMap.put("maxSchemaNameLength", 26);
        __fieldMap.put("maxStatementLength", 27);
        __fieldMap.put("maxStatements", 28);
        __fieldMap.put("maxTableNameLength", 29);
        __fieldMap.put("maxTablesInSelect", 30);
        __fieldMap.put("maxUserNameLength", 31);
        __fieldMap.put("nullCollation", 32);
        __fieldMap.put("nullPlusNonNullEqualsNull", 33);
        __fieldMap.put("numericFunctions", 34);
        __fieldMap.put("orderBySupport", 35);
        __fieldMap.put("outerJoinSupport", 36);
        __fieldMap.put("quotedIdentifierCasing", 37);
        __fieldMap.put("readOnly", 38);
        __fieldMap.put("schemaTerm", 39);
        __fieldMap.put("searchEscapeString", 40);
        __fieldMap.put("selectForUpdateSupported", 41);
        __fieldMap.put("specialCharacters", 42);
        __fieldMap.put("sqlKeywords", 43);
        __fieldMap.put("stringFunctions", 44);
        __fieldMap.put("subquerySupport", 45);
        __fieldMap.put("systemFunctions", 46);
        __fieldMap.put("tableTerm", 47);
        __fieldMap.put("transactionSupported", 48);
        __fieldMap.put("unionSupport", 49);
    }
    
}
