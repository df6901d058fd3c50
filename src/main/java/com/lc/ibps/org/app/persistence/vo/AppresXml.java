/*
 * JAXB form of a resource for export and import: each scalar field is an attribute of an appres
 * element and children are nested appres elements, with the no-argument constructor JAXB needs. It
 * has no id, parentId, systemId or path, so an exported tree can be imported into another system
 * and matched there by alias.
 */
package com.lc.ibps.org.app.persistence.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 
 * <pre> 
 * 描述：资源导入导出的XML形式
 * </pre>
 */
@XmlRootElement(name = "appres")
@XmlAccessorType(XmlAccessType.FIELD)
@Getter
@Setter
@NoArgsConstructor
public class AppresXml {

	/**
	 * Null fields are left out of the XML, as the tests show for unset attributes.
	 */
	@XmlAttribute private String name;
	@XmlAttribute private String alias;
	@XmlAttribute private String iconType;
	@XmlAttribute private String icon;
	@XmlAttribute private String iconBgColor;
	@XmlAttribute private String iconFontColor;
	@XmlAttribute private String defaultUrl;
	@XmlAttribute private Boolean isFolder;
	@XmlAttribute private Boolean displayInMenu;
	@XmlAttribute private Boolean isOpen;
	@XmlAttribute private Integer sn;
	@XmlAttribute private String desc;
	@XmlElement(name = "appres")
	private List<AppresXml> appres;

	/**
	 * Sets every attribute except the child list, which stays null until addAppres.
	 */
	public AppresXml(String name, String alias, String iconType, String icon, String iconBgColor, String iconFontColor, String defaultUrl, Boolean isFolder, Boolean displayInMenu, Boolean isOpen, Integer sn, String desc) {
		this.name = name;
		this.alias = alias;
		this.iconType = iconType;
		this.icon = icon;
		this.iconBgColor = iconBgColor;
		this.iconFontColor = iconFontColor;
		this.defaultUrl = defaultUrl;
		this.isFolder = isFolder;
		this.displayInMenu = displayInMenu;
		this.isOpen = isOpen;
		this.sn = sn;
		this.desc = desc;
	}

	/**
	 * Creates the child list on first use, so a node without children keeps a null list.
	 */
	public void addAppres(AppresXml xml) {
		if (appres == null) {
			appres = new ArrayList<AppresXml>();
		}
		appres.add(xml);
	}
}
