/*
 * Stores the raw input line, unchanged, in the field originstr, on top of whatever the inner chain
 * filled.
 */
package com.b3434.Processor;

import org.apache.avro.generic.GenericData;

public class OriginProcessor extends Processor {
    public OriginProcessor(Processor processor) {
        super(processor);
    }

    public GenericData.Record process(String str) {
        GenericData.Record record = processor.process(str);
        record.put("originstr", str);
        return record;
    }
}
