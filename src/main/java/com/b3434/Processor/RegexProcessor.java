package com.b3434.Processor;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.avro.generic.GenericData;

public class RegexProcessor extends Processor {
    Pattern pattern;

    public RegexProcessor(Processor processor) {
        super(processor);
        pattern = Pattern.compile(parameter.getRegex());
    }

    public GenericData.Record process(String str) {
        GenericData.Record record = processor.process(str);
        Matcher matcher = pattern.matcher(str);
        // With no match, the named fields keep whatever the inner chain left in them.
        if (matcher.find()) {
            List<String> names = parameter.getFiledNameRegexed();
            for (int i = 0; i < names.size(); i++) {
                record.put(names.get(i), matcher.group(i + 1));
            }
        }
        return record;
    }
}
