/*
 * Replaces each named field already filled by the inner chain with the MD5 hex of its text, so it
 * must wrap the processors that fill those fields; the test hashes the regex-captured host.
 */
package com.b3434.Processor;

import org.apache.avro.generic.GenericData;
import org.apache.commons.codec.digest.DigestUtils;

public class EncryptProcessor extends Processor {
    public EncryptProcessor(Processor processor) {
        super(processor);
    }

    public GenericData.Record process(String str) {
        GenericData.Record record = processor.process(str);
        for (String name : parameter.getFiledNameEncrypted()) {
            Object value = record.get(name);
            // A field the inner chain left unfilled stays null instead of being hashed.
            if (value != null) {
                record.put(name, DigestUtils.md5Hex(value.toString()));
            }
        }
        return record;
    }
}
