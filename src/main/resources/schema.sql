CREATE TABLE appres (
	id VARCHAR(64) PRIMARY KEY,
	parent_id VARCHAR(64),
	system_id VARCHAR(64),
	name VARCHAR(200),
	alias VARCHAR(200),
	icon_type VARCHAR(64),
	icon VARCHAR(200),
	icon_bg_color VARCHAR(64),
	icon_font_color VARCHAR(64),
	default_url VARCHAR(500),
	is_folder BOOLEAN,
	display_in_menu BOOLEAN,
	is_open BOOLEAN,
	sn INT,
	desc_ VARCHAR(500),
	path VARCHAR(2000)
);
CREATE TABLE role_res (
	id VARCHAR(64) PRIMARY KEY,
	role_id VARCHAR(64),
	system_id VARCHAR(64),
	res_id VARCHAR(64)
);
