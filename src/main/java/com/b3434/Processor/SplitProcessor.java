/*
 * Splits the line on splitStr and puts piece i into name i, stopping when either runs out; "x"
 * split on " " gives a "x" and leaves b and c null.
 */
package com.b3434.Processor;

import java.util.List;

import org.apache.avro.generic.GenericData;

public class SplitProcessor extends Processor {
    public SplitProcessor(Processor processor) {
        super(processor);
    }

    public GenericData.Record process(String str) {
        GenericData.Record record = processor.process(str);
        String[] parts = str.split(parameter.getSplitStr());
        List<String> names = parameter.getFiledNameSplitedList();
        for (int i = 0; i < names.size() && i < parts.length; i++) {
            record.put(names.get(i), parts[i]);
        }
        return record;
    }
}
