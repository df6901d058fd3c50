/*
 * Converts JAXB-annotated objects to indented XML strings and back, building a new JAXBContext for
 * the given class on every call.
 */
package com.lc.ibps.base.core.util;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * 
 * <pre> 
 * 描述：JAXB对象与XML互转
 * </pre>
 */
public class JAXBUtil {

	public static String marshall(Object obj, Class<?> clazz) throws JAXBException {
		Marshaller marshaller = JAXBContext.newInstance(clazz).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter writer = new StringWriter();
		marshaller.marshal(obj, writer);
		return writer.toString();
	}

	public static <T> T unmarshall(String xml, Class<T> clazz) throws JAXBException, UnsupportedEncodingException {
		// The string is encoded as UTF-8 bytes before parsing, and the result is cast to the
		// requested class, so a root element bound to another type fails the cast.
		return clazz.cast(JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
	}
}
