/*
 * The one-argument constructor copies the inner processor's parameter, so the whole chain shares
 * one Parameter; an outer wrapper's put overwrites an inner one on the same field.
 */
package com.b3434.Processor;

import com.b3434.Bean.Parameter;
import org.apache.avro.generic.GenericData;

/**
 * 装饰链的基类：先调用被包装的processor，再填充自己的字段
 */
public abstract class Processor {
    Processor processor;
    Parameter parameter;

    Processor(Processor processor, Parameter parameter) {
        this.processor = processor;
        this.parameter = parameter;
    }

    Processor(Processor processor) {
        this(processor, processor.parameter);
    }

    public abstract GenericData.Record process(String str);
}
