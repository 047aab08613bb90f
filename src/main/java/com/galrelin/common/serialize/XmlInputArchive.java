/*
 * Parses XML into a DOM Document and walks it with currentNode as a cursor. startElement moves
 * down to a matching child, endElement moves back to the parent, and nextIndex steps across
 * sibling elements to iterate repeated entries. Values are the text of a named child, and
 * attributes are read from the cursor node. Parse failures go to errorMessage and leave document
 * unset.
 */
package com.galrelin.common.serialize;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A class for deserializing data from xml source
 */
public final class XmlInputArchive extends InputArchive {

	protected Document document;
	protected Node currentNode;

	public XmlInputArchive(InputStream inputStream) {
		super();
		// parse closes the stream it parses. The wrapper keeps the caller's stream open, and the
		// caller still owns it.
		inputStream = new GuardedInputStream(inputStream);
		parse(inputStream);
	}

	public XmlInputArchive(String xml) {
		super();
		ByteArrayInputStream inputStream;
		try {
			// If UTF-8 encoding fails, errorMessage is set and no document is built.
			inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			errorMessage = e.getMessage();
			return;
		}
		parse(inputStream);
	}
	
	private void parse(InputStream inputStream) {
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			try {
				// Disables loading of external general and parameter entities; a factory that
				// rejects these features keeps its defaults.
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// the parser does not support these features
			}
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			document = documentBuilder.parse(inputStream);
			// A null cursor means document level, where searches use the document's own children.
			currentNode = null;
			inputStream.close();
		} catch (ParserConfigurationException e) {
			errorMessage = e.getMessage();
			e.printStackTrace();
		} catch (SAXException e) {
			errorMessage = e.getMessage();
			e.printStackTrace();
		} catch (IOException e) {
			errorMessage = e.getMessage();
			e.printStackTrace();	
		} catch (DOMException e) {
			errorMessage = e.getMessage();
			e.printStackTrace();				
		}
	}
	
	// -----------InputArchive methods implementation--------------------
	
	// we have index for the last element element in the list
	@Override
	public final Object nextIndex(Object lastOffset, String elementName) {
		Node result = null;
		Node probe = null;
		boolean nextSiblingNeeded = false;
        if (lastOffset == null) {
        	// First time call 
        	if (currentNode == null) {
        		probe = document.getFirstChild();
        	} else {
        		probe = currentNode.getFirstChild();
        	}
        	if (probe == null) {
        		probe = result;
        		nextSiblingNeeded = false; // there is no first child
        	} else {
        		nextSiblingNeeded = false;
        	}
        } else {
        	probe = (Node)lastOffset;
        	nextSiblingNeeded = true;
        }
        // Skips non-element nodes; nextSiblingNeeded forces one step past the node returned last
        // time.
        while (nextSiblingNeeded || (probe != null && !(probe.getNodeType() == Node.ELEMENT_NODE))) {
        	probe = probe.getNextSibling();
        	nextSiblingNeeded = false;
        }
        // When no sibling is left after an earlier match, the cursor returns to the parent, the
        // level where iteration began.
        if (probe != null) {
        	currentNode = probe;
        } else if (lastOffset != null) {
        	currentNode = currentNode.getParentNode();
        }
        result = probe;
		if (result == null) {
			lastOffset = null;
		} else {
			// Non-matching elements are skipped by recursion. For children <a/><b/><a/> and name
			// "a", successive calls return the first a, then the second a, then null.
			if (currentNode.getNodeName().equals(elementName))
				lastOffset = result;
			else 
				lastOffset = nextIndex(result, elementName);
		}
		return lastOffset;
	}

	@Override
	public final void endElement() {
		if (currentNode != null)
			currentNode = currentNode.getParentNode();
	}

	@Override
	public final boolean startElement(String elementName) {
		boolean result = false;
		NodeList nodeList = null;
		if (currentNode == null) {
			if (document == null)
				return result;
			else 
				nodeList = document.getChildNodes();
		} else
			nodeList = currentNode.getChildNodes();
		for (int i=0;i<nodeList.getLength();i++) {
			Node item = nodeList.item(i);
			// Only the first matching child is taken; later children with the same name are
			// reached through nextIndex.
			if (item.getNodeName().equals(elementName)) {
				currentNode = nodeList.item(i);				
				result = true;
				break;
			}
		}
		return result;
	}

	@Override
	protected final String readValue(String name) throws ArchiveException {
		String result = "";
		if (name == null)
			result = currentNode.getTextContent();
		else if (startElement(name)) {
			result = currentNode.getTextContent();
			endElement();
		}
		else {
			// InputArchive's readers turn this into a default value and false.
			throw new ArchiveException(String.format("Child node was not found: %s", name));
		}
		return result;
	}

	@Override
	protected final String readAttribute(String name) throws ArchiveException {
		// Only the cursor's own attributes are searched, and a missing one throws instead of
		// returning null.
		Node node = currentNode.getAttributes().getNamedItem(name);
		if (node == null)
			throw new ArchiveException(String.format("Attribute was not found: %s", name));
		return node.getTextContent();
	}
	
}
