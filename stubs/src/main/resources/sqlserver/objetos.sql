-- Stand-in for SQL Server objects of other systems that no class of this tree maps (read by native
-- SQL or procedures), run on the H2 database when the host starts. Every database is the schema DBO.
CREATE SCHEMA IF NOT EXISTS DBO;
SET SCHEMA DBO;

-- 001_pessoa
-- Sipes (pessoal): matrícula SIPES da pessoa; as contagens da busca de pessoas duplicadas leem
-- sipes.dbo.tb_dadosfuncionais, bdsiac.dbo.tb_aluno (alunos, RA) e bdsiex (extensão).
CREATE TABLE IF NOT EXISTS DadosFuncionais (MatSipes INT NOT NULL, PesCodigoPessoa INT, email VARCHAR(100), telefone VARCHAR(20));
CREATE TABLE IF NOT EXISTS TB_DadosFuncionais (PesCodigoPessoa INT);
CREATE TABLE IF NOT EXISTS TB_Aluno (AluRa VARCHAR(20), AluPesCodigoPessoa INT);
CREATE TABLE IF NOT EXISTS TB_ProfessorExterno (PfePesCodigoPessoa INT);
CREATE TABLE IF NOT EXISTS TB_AlunoExtensao (AlePesCodigoPessoa INT);
-- BDPessoa: procedures (br.unb.sqlserver.BDPessoa)
CREATE ALIAS Sp_pessoaincluir FOR "br.unb.sqlserver.BDPessoa.spPessoaIncluir";
CREATE ALIAS sp_PessoaAlterar FOR "br.unb.sqlserver.BDPessoa.spPessoaAlterar";
CREATE ALIAS Sp_PJIncluir FOR "br.unb.sqlserver.BDPessoa.spPJIncluir";
CREATE ALIAS sp_PJAlterar FOR "br.unb.sqlserver.BDPessoa.spPJAlterar";
CREATE ALIAS Sp_EnderecoIncluir FOR "br.unb.sqlserver.BDPessoa.spEnderecoIncluir";
CREATE ALIAS sp_EnderecoExcluir FOR "br.unb.sqlserver.BDPessoa.spEnderecoExcluir";
CREATE ALIAS Sp_TelefoneIncluir FOR "br.unb.sqlserver.BDPessoa.spTelefoneIncluir";
CREATE ALIAS sp_TelefoneExcluir FOR "br.unb.sqlserver.BDPessoa.spTelefoneExcluir";
CREATE ALIAS Sp_emailIncluir FOR "br.unb.sqlserver.BDPessoa.spEmailIncluir";
CREATE ALIAS Sp_EmailExcluir FOR "br.unb.sqlserver.BDPessoa.spEmailExcluir";

-- 003_simar
-- Sipes (pessoal): pessoas ativas, e-mail e telefone dos dados funcionais (tabela da seção 001_pessoa),
-- lotações e centros de custo; BDSitab: órgãos internos (colunas t63).
CREATE TABLE vw_Genericos_Situação_Atual (Sipes INT NOT NULL, Nome VARCHAR(100), Situação VARCHAR(20), cat INT);
CREATE TABLE Lotacao (MatSipes INT NOT NULL, DtTermino DATETIME, CodCCEfetivo INT);
CREATE TABLE CentroCusto (Lotacao INT NOT NULL, Lotacao_str VARCHAR(10));
CREATE TABLE OrgaoInterno (t63CodOrgao VARCHAR(10) NOT NULL, t63Sigla VARCHAR(20));
-- Simar: o catálogo do pedido de compra (br.unb.sqlserver.Simar)
CREATE ALIAS sp_CatalogoPedidoCompra FOR "br.unb.sqlserver.Simar.spCatalogoPedidoCompra";
