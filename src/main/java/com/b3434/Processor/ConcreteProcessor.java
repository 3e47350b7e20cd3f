/*
 * Innermost link of every chain: it wraps nothing and returns a new empty record with the
 * template's schema for each line, so no value survives from the previous line.
 */
package com.b3434.Processor;

import com.b3434.Bean.Parameter;
import org.apache.avro.generic.GenericData;

public class ConcreteProcessor extends Processor {
    GenericData.Record record;

    public ConcreteProcessor(GenericData.Record record, Parameter parameter) {
        super(null, parameter);
        this.record = record;
    }

    //每行返回新的空record
    public GenericData.Record process(String str) {
        return new GenericData.Record(record.getSchema());
    }
}
