-- Stand-in for SQL Server objects of other systems that no class of this tree maps (read by native
-- SQL or procedures), run on the H2 database when the host starts. Every database is the schema DBO.
CREATE SCHEMA IF NOT EXISTS DBO;
SET SCHEMA DBO;
