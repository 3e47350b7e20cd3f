/*
 * Builds chains through ProcessorFactory from JSON parameter strings, then checks the records they
 * produce for plain-text lines and for JSON rows, and checks that bad schemas throw.
 */
package com.b3434.Factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.SchemaParseException;
import org.apache.avro.generic.GenericData;
import org.apache.commons.codec.digest.DigestUtils;
import com.b3434.Processor.Processor;
import org.junit.Test;

public class ProcessorFactoryTest {
    /**
     * ROW is the line actually processed; its tags is an object where DEMO's is an array.
     */
    static final String DEMO = "{\"id\":1,\"name\":\"a\",\"tags\":[1]}";
    static final String ROW = "{\"id\":7,\"name\":\"bob\",\"tags\":{\"k\":2}}";

    @Test
    public void offlineLine() {
        // This chain keeps the raw line, captures host and code, splits the line into a, b and c,
        // and hashes host.
        Processor processor = ProcessorFactory.createOfflineProcessor("{\"topic\":\"weblog\",\"isAllString\":true,"
                + "\"isRegexed\":true,\"regex\":\"^(\\\\S+) (\\\\d+)\",\"filedNameRegexed\":[\"host\",\"code\"],"
                + "\"isSplited\":true,\"splitStr\":\" \",\"filedNameSplitedList\":[\"a\",\"b\",\"c\"],"
                + "\"isEncrypted\":true,\"filedNameEncrypted\":[\"host\"]}");
        GenericData.Record record = processor.process("10.0.0.1 200 /index.html");
        assertEquals("10.0.0.1 200 /index.html", record.get("originstr"));
        assertEquals(DigestUtils.md5Hex("10.0.0.1"), record.get("host"));
        assertEquals("200", record.get("code"));
        assertEquals("/index.html", record.get("c"));
        // The record's schema equals the one parsed from the schema string the factory returns
        // after this creation.
        assertEquals(record.getSchema(), new Schema.Parser().parse(ProcessorFactory.getSchemaStr()));
        // 不匹配的行与缺少的部分为null，前一行的值不保留
        record = processor.process("x");
        assertEquals("x", record.get("a"));
        assertNull(record.get("host"));
        assertNull(record.get("code"));
        assertNull(record.get("b"));
    }

    @Test
    public void jsonLineWithBlackList() {
        Processor processor = ProcessorFactory.createJsonProcessor("{\"topic\":\"t\",\"blackList\":[\"name\"]}", DEMO);
        GenericData.Record record = processor.process(ROW);
        // The number 7 arrives as the string "7", and the blacklisted name is left null.
        assertEquals("7", record.get("id"));
        assertNull(record.get("name"));
        // A nested object is stored as its JSON text.
        assertEquals("{\"k\":2}", record.get("tags"));
    }

    @Test
    public void relationshipRow() {
        GenericData.Record record = ProcessorFactory.createRelationshipProcessor("{\"topic\":\"t\",\"whiteList\":[\"name\"]}", DEMO).process(ROW);
        // Only the whitelisted name is filled.
        assertNull(record.get("id"));
        assertEquals("bob", record.get("name"));
        // Without a whiteList, both id and name are filled.
        record = ProcessorFactory.createRelationshipProcessor("{\"topic\":\"t\"}", DEMO).process(ROW);
        assertEquals("7", record.get("id"));
        assertEquals("bob", record.get("name"));
    }

    @Test
    public void invalidSchemasThrow() {
        // A topic containing a hyphen is expected to fail Avro schema parsing.
        assertThrows(SchemaParseException.class, () -> ProcessorFactory.createJsonProcessor("{\"topic\":\"my-topic\"}", DEMO));
        // The regex list and the split list both name field a, and building this chain is expected
        // to throw AvroRuntimeException.
        assertThrows(AvroRuntimeException.class, () -> ProcessorFactory.createOfflineProcessor("{\"topic\":\"t\","
                + "\"isRegexed\":true,\"regex\":\"(a)\",\"filedNameRegexed\":[\"a\"],"
                + "\"isSplited\":true,\"splitStr\":\",\",\"filedNameSplitedList\":[\"a\"]}"));
    }
}
