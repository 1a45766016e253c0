/*
 * Round-trips the client metadata beans through their own schemas and compares them with equals.
 * serverMeta builds a ServerMeta with many fields set, mixing scalars, strings, nested
 * ConvertSupport messages and lists of enums and strings, so a missed or misnumbered field shows
 * up as a mismatch. A second test builds a list holding a null entry and checks what survives and
 * in what order.
 */
package com.quarinex.exec.proto.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quarinex.RoundTrip;
import com.quarinex.common.types.MinorType;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ClientMetadataBeansTest
{
    static ServerMeta serverMeta()
    {
        // Each max limit gets a distinct value from 1 to 16, so a schema that swapped two of them
        // would fail the equality check; false flags are set too, so the round trip must keep them
        // false.
        return new ServerMeta()
            .setAllTablesSelectable(true).setBlobIncludedInMaxRowSize(false).setCatalogAtStart(true)
            .setCatalogSeparator(".").setCatalogTerm("catalog")
            .setCollateSupportList(List.of(CollateSupport.CS_GROUP_BY))
            .setColumnAliasingSupported(true)
            .setConvertSupportList(List.of(
                new ConvertSupport().setFrom(MinorType.INT).setTo(MinorType.BIGINT),
                new ConvertSupport().setFrom(MinorType.VARCHAR).setTo(MinorType.TIMESTAMP)))
            .setCorrelationNamesSupport(CorrelationNamesSupport.CN_ANY)
            .setDateTimeFunctionsList(List.of("NOW", "EXTRACT"))
            .setDateTimeLiteralsSupportList(List.of(DateTimeLiteralsSupport.DL_DATE, DateTimeLiteralsSupport.DL_INTERVAL))
            .setGroupBySupport(GroupBySupport.GB_BEYOND_SELECT)
            .setIdentifierCasing(IdentifierCasing.IC_STORES_MIXED)
            .setIdentifierQuoteString("\"")
            .setLikeEscapeClauseSupported(true)
            .setMaxBinaryLiteralLength(1).setMaxCatalogNameLength(2).setMaxCharLiteralLength(3)
            .setMaxColumnNameLength(4).setMaxColumnsInGroupBy(5).setMaxColumnsInOrderBy(6)
            .setMaxColumnsInSelect(7).setMaxCursorNameLength(8).setMaxLogicalLobSize(9).setMaxRowSize(10)
            .setMaxSchemaNameLength(11).setMaxStatementLength(12).setMaxStatements(13)
            .setMaxTableNameLength(14).setMaxTablesInSelect(15).setMaxUserNameLength(16)
            .setNullCollation(NullCollation.NC_HIGH)
            .setNullPlusNonNullEqualsNull(true)
            .setNumericFunctionsList(List.of("ABS"))
            .setOrderBySupportList(List.of(OrderBySupport.OB_UNRELATED, OrderBySupport.OB_EXPRESSION))
            .setOuterJoinSupportList(List.of(OuterJoinSupport.OJ_LEFT, OuterJoinSupport.OJ_ALL_COMPARISON_OPS))
            .setQuotedIdentifierCasing(IdentifierCasing.IC_SUPPORTS_MIXED)
            .setReadOnly(false).setSchemaTerm("schema").setSearchEscapeString("\\")
            .setSelectForUpdateSupported(false).setSpecialCharacters("$")
            .setSqlKeywordsList(List.of("LIMIT")).setStringFunctionsList(List.of("LOWER", "UPPER"))
            .setSubquerySupportList(List.of(SubQuerySupport.SQ_CORRELATED, SubQuerySupport.SQ_IN_QUANTIFIED))
            .setSystemFunctionsList(List.of("USER")).setTableTerm("table").setTransactionSupported(false)
            .setUnionSupportList(List.of(UnionSupport.U_UNION, UnionSupport.U_UNION_ALL));
    }

    @Test
    void metadataBeansRoundTripWithTheirEnumsAndNestedMessages() throws Exception
    {
        // Typed as Object because RoundTrip.of takes any bean and casts it to Message itself.
        List<Object> beans = List.of(
            serverMeta(),
            new GetTablesReq()
                .setCatalogNameFilter(new LikeFilter().setPattern("cat%").setEscape("\\"))
                .setSchemaNameFilter(new LikeFilter().setPattern("s_les"))
                .setTableNameFilter(new LikeFilter().setPattern("%\\_t").setEscape("\\"))
                .setTableTypeFilterList(List.of("TABLE", "VIEW")),
            new SchemaMetadata().setCatalogName("cat").setSchemaName("sales").setOwner("ann")
                .setType("simple").setMutable("true"),
            new ServerPreparedStatementState().setSqlQuery("SELECT 1").setHandle(99L)
                .setPrepareId(new QueryId().setPart1(1L).setPart2(2L)));
        for (Object bean : beans)
        {
            // RoundTrip.of reads into a fresh bean from the bean's own schema, so equality means
            // every set field was both written and read.
            assertEquals(bean, RoundTrip.of(bean));
        }
    }

    @Test
    void listsAreReadInWireOrderAndNullEntriesAreDropped() throws Exception
    {
        // An ArrayList is used because List.of throws on a null element.
        List<ConvertSupport> withNull = new ArrayList<>();
        withNull.add(new ConvertSupport().setFrom(MinorType.BIT).setTo(MinorType.INT));
        withNull.add(null);
        withNull.add(new ConvertSupport().setFrom(MinorType.NULL).setTo(MinorType.LIST));
        // The enum list is given out of numeric order to show it is read back in wire order, not
        // sorted.
        ServerMeta read = RoundTrip.of(new ServerMeta().setConvertSupportList(withNull)
            .setOuterJoinSupportList(List.of(OuterJoinSupport.OJ_FULL, OuterJoinSupport.OJ_LEFT)));

        // The null entry is not written, so the read list has two elements and the third original
        // entry moves to index 1.
        assertEquals(List.of(withNull.get(0), withNull.get(2)), read.getConvertSupportList());
        assertEquals(List.of(OuterJoinSupport.OJ_FULL, OuterJoinSupport.OJ_LEFT), read.getOuterJoinSupportList());
    }
}
