package com.wellato.rules.vo;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * {@code <template outputpath="...">script</template>}: a template script and where its result
 * goes.
 */
public class Template {

    @XmlValue
    protected String value;

    @XmlAttribute(required = true)
    protected String outputpath;

    public String getValue() {
        return value;
    }

    public String getOutputpath() {
        return outputpath;
    }
}
