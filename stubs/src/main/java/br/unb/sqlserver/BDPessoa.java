/*
 * Stand-in for the SQL Server stored procedures of the database BDPessoa (persons, legal persons
 * and their addresses, phones and e-mails), which can't run here. Each static method is published
 * on H2 by a CREATE ALIAS in sqlserver/objetos.sql and does the procedure's work on the caller's
 * connection (first parameter). H2 hands OUT parameter n back as column n of the one-row ResultSet
 * that the method returns, so a method takes every placeholder and fills the OUT columns.
 */
package br.unb.sqlserver;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * Procedures de BDPessoa.dbo. Códigos de retorno da pessoa: o código gravado (&gt; 0), -1 erro,
 * -2 pessoa já existe (documento de outra pessoa), -3 documento inválido. Origem dos contatos:
 * 1 pessoa física, 2 pessoa jurídica.
 */
public final class BDPessoa {

	private static final String[] COLUNAS_PESSOA = { "PesNome", "PesCpf", "PesRg", "PesRgOrgao", "PesRgUf",
			"PesRgDataEmissao", "PesNumeroTituloEleitor", "PesDataEmissaoTituloEleitor", "PesZonaTituloEleitor",
			"PesSecaoTituloEleitor", "PesUfTituloEleitor", "PesPassaporte", "PesPaisPassaporte",
			"PesDataChegadaBrasil", "PesNumeroReservista", "PesSerieReservista", "PesOrgaoReservista", "PesSexo",
			"PesDataNascimento", "PesPaisNascimento", "PesUfNascimento", "PesNaturalidade", "PesNacionalidade",
			"PesEstadoCivil", "PesNomePai", "PesNomeMae", "PesTipoSanguineo", "PesCodigoEscolaridade",
			"PesRacCodigoRacaCor", "PesNecCodigoNecessidadeEspecial", "PesNumeroCarteiraTrabalho",
			"PesSerieCarteiraTrabalho", "PesUfCarteiraTrabalho", "PesPisPasep", "PesNumeroHabilitacao",
			"PesRegistroHabilitacao", "PesDataEmissaoHabilitacao", "PesDataValidadeHabilitacao",
			"PesCategoriaHabilitacao", "PesDeficienciaFisicaHabilitacao", "PesPrimeiraHabilitacao",
			"PesAutoCadastro" };

	private static final String[] COLUNAS_PJ = { "PJuCNPJ", "PJuIdentificacaoEstrangeiro", "PJuRazaoSocial",
			"PJuNomeFantasia", "PJuSigla", "PJuPaisCodigo", "PJuPaginaWeb", "PJuDataAbertura", "PJuInscricaoEstadual",
			"PJuInscricaoMunicipal", "PJuNJuCodigo" };

	private BDPessoa() {
	}

	/**
	 * Sp_pessoaincluir: 1-43 os dados (43 sem uso), saídas 44 código, 45 nome igual, 46 erro.
	 */
	public static ResultSet spPessoaIncluir(Connection c, String nome, String cpf, String rg, String rgOrgao,
			String rgUf, Date rgDataEmissao, String titulo, Date tituloDataEmissao, String tituloZona,
			String tituloSecao, String tituloUf, String passaporte, Integer paisPassaporte, Date dataChegada,
			String reservista, String reservistaSerie, String reservistaOrgao, String sexo, Date dataNascimento,
			Integer paisNascimento, String ufNascimento, String naturalidade, String nacionalidade,
			Integer estadoCivil, String nomePai, String nomeMae, Integer tipoSanguineo, Integer escolaridade,
			Integer racaCor, Integer necessidadeEspecial, String ctps, String ctpsSerie, String ctpsUf, String pisPasep,
			String cnh, String cnhRegistro, Date cnhEmissao, Date cnhValidade, String cnhCategoria,
			String cnhDeficiencia, Date cnhPrimeira, Boolean autoCadastro, String reservado, Integer codigo,
			String nomeIgual, String erro) throws SQLException {
		if (soColunas(c)) {
			return resultado(46, 44);
		}
		Object[] dados = { nome, cpf, rg, rgOrgao, rgUf, rgDataEmissao, titulo, tituloDataEmissao, tituloZona,
				tituloSecao, tituloUf, passaporte, paisPassaporte, dataChegada, reservista, reservistaSerie,
				reservistaOrgao, sexo, dataNascimento, paisNascimento, ufNascimento, naturalidade, nacionalidade,
				estadoCivil, nomePai, nomeMae, tipoSanguineo, escolaridade, racaCor, necessidadeEspecial, ctps,
				ctpsSerie, ctpsUf, pisPasep, cnh, cnhRegistro, cnhEmissao, cnhValidade, cnhCategoria, cnhDeficiencia,
				cnhPrimeira, autoCadastro };
		if (vazio(nome)) {
			return resultado(46, 44, -1, null, "Nome da pessoa é obrigatório");
		}
		String erroDocumento = validarDocumento(c, dados, null);
		if (erroDocumento != null) {
			return erroDocumento.isEmpty() ? resultado(46, 44, -3, null, "Documento inválido")
					: resultado(46, 44, -2, erroDocumento, "Pessoa já cadastrada");
		}
		String homonimo = texto(c, "SELECT MIN(PesNome) FROM BDPessoa.dbo.TB_Pessoa WHERE UPPER(PesNome) = UPPER(?)",
				nome.trim());
		int novo = inserir(c, "BDPessoa.dbo.TB_Pessoa", COLUNAS_PESSOA, dados);
		return resultado(46, 44, novo, homonimo, "OK");
	}

	/**
	 * sp_PessoaAlterar: 1 código, 2-44 os dados, saídas 45 descrição do erro, 46 código do erro
	 * (0 sem erro).
	 */
	public static ResultSet spPessoaAlterar(Connection c, Integer codigoPessoa, String nome, String cpf, String rg,
			String rgOrgao, String rgUf, Date rgDataEmissao, String titulo, Date tituloDataEmissao,
			String tituloZona, String tituloSecao, String tituloUf, String passaporte, Integer paisPassaporte,
			Date dataChegada, String reservista, String reservistaSerie, String reservistaOrgao, String sexo,
			Date dataNascimento, Integer paisNascimento, String ufNascimento, String naturalidade,
			String nacionalidade, Integer estadoCivil, String nomePai, String nomeMae, Integer tipoSanguineo,
			Integer escolaridade, Integer racaCor, Integer necessidadeEspecial, String ctps, String ctpsSerie,
			String ctpsUf, String pisPasep, String cnh, String cnhRegistro, Date cnhEmissao, Date cnhValidade,
			String cnhCategoria, String cnhDeficiencia, Date cnhPrimeira, Boolean autoCadastro, String reservado,
			String erro, Integer codigoErro) throws SQLException {
		if (soColunas(c)) {
			return resultado(46, 46);
		}
		Object[] dados = { nome, cpf, rg, rgOrgao, rgUf, rgDataEmissao, titulo, tituloDataEmissao, tituloZona,
				tituloSecao, tituloUf, passaporte, paisPassaporte, dataChegada, reservista, reservistaSerie,
				reservistaOrgao, sexo, dataNascimento, paisNascimento, ufNascimento, naturalidade, nacionalidade,
				estadoCivil, nomePai, nomeMae, tipoSanguineo, escolaridade, racaCor, necessidadeEspecial, ctps,
				ctpsSerie, ctpsUf, pisPasep, cnh, cnhRegistro, cnhEmissao, cnhValidade, cnhCategoria, cnhDeficiencia,
				cnhPrimeira, autoCadastro };
		if (vazio(nome) || texto(c, "SELECT PesNome FROM BDPessoa.dbo.TB_Pessoa WHERE PesCodigoPessoa = ?",
				codigoPessoa) == null) {
			return resultado(46, 46, null, "Pessoa não encontrada ou sem nome", -1);
		}
		String erroDocumento = validarDocumento(c, dados, codigoPessoa);
		if (erroDocumento != null) {
			return erroDocumento.isEmpty() ? resultado(46, 46, null, "Documento inválido", -3)
					: resultado(46, 46, null, erroDocumento, -2);
		}
		alterar(c, "BDPessoa.dbo.TB_Pessoa", COLUNAS_PESSOA, dados, "PesCodigoPessoa", codigoPessoa);
		return resultado(46, 46, null, "", 0);
	}

	/**
	 * Sp_PJIncluir: 1-11 os dados, saídas 12 código (-2 já existe), 13 nome existente, 14 erro.
	 */
	public static ResultSet spPJIncluir(Connection c, String cnpj, String identificacaoEstrangeiro,
			String razaoSocial, String nomeFantasia, String sigla, Integer paisCodigo, String paginaWeb,
			Date dataAbertura, String inscricaoEstadual, String inscricaoMunicipal, Integer naturezaJuridica,
			Integer codigo, String nomeExistente, String erro) throws SQLException {
		if (soColunas(c)) {
			return resultado(14, 12);
		}
		Object[] dados = { digitos(cnpj), identificacaoEstrangeiro, razaoSocial, nomeFantasia, sigla, paisCodigo,
				paginaWeb, dataAbertura, inscricaoEstadual, inscricaoMunicipal, naturezaJuridica };
		String existente = pjExistente(c, dados, null);
		if (existente != null) {
			return resultado(14, 12, -2, existente, "Pessoa jurídica já cadastrada: " + existente + ".");
		}
		return resultado(14, 12, inserir(c, "BDPessoa.dbo.TB_PessoaJuridica", COLUNAS_PJ, dados), null, "OK");
	}

	/**
	 * sp_PJAlterar: 1 código, 2-12 os dados, saídas 13 nome existente, 14 código do erro (0 sem erro,
	 * -2 documento de outra pessoa jurídica).
	 */
	public static ResultSet spPJAlterar(Connection c, Integer codigoPJ, String cnpj, String identificacaoEstrangeiro,
			String razaoSocial, String nomeFantasia, String sigla, Integer paisCodigo, String paginaWeb,
			Date dataAbertura, String inscricaoEstadual, String inscricaoMunicipal, Integer naturezaJuridica,
			String nomeExistente, Integer codigoErro) throws SQLException {
		if (soColunas(c)) {
			return resultado(14, 14);
		}
		Object[] dados = { digitos(cnpj), identificacaoEstrangeiro, razaoSocial, nomeFantasia, sigla, paisCodigo,
				paginaWeb, dataAbertura, inscricaoEstadual, inscricaoMunicipal, naturezaJuridica };
		String existente = pjExistente(c, dados, codigoPJ);
		if (existente != null) {
			return resultado(14, 14, existente, -2);
		}
		alterar(c, "BDPessoa.dbo.TB_PessoaJuridica", COLUNAS_PJ, dados, "PJuCodigo", codigoPJ);
		return resultado(14, 14, null, 0);
	}

	/**
	 * Sp_EnderecoIncluir: grava o endereço e o liga ao dono. O bairro chega como texto com o
	 * município; o bairro que ainda não existe no município é cadastrado. Saída 14 mensagem.
	 */
	public static ResultSet spEnderecoIncluir(Connection c, Integer origem, Integer codigoPessoa, Integer tipo,
			String cep, String logradouro, Integer municipio, String bairro, String uf, Integer pais,
			String complemento, String caixaPostal, Boolean correspondencia, Integer ordem, String mensagem)
			throws SQLException {
		if (soColunas(c)) {
			return resultado(14, 14);
		}
		Integer codigoBairro = null;
		if (!vazio(bairro) && codigo(municipio) != null) {
			codigoBairro = inteiro(c,
					"SELECT MIN(BaiCodigo) FROM TB_Bairro WHERE UPPER(BaiDenominacao) = UPPER(?) AND BaiMunCodigo = ?",
					bairro.trim(), municipio);
			if (codigoBairro == null) {
				codigoBairro = inserir(c, "TB_Bairro", new String[] { "BaiDenominacao", "BaiMunCodigo" },
						new Object[] { bairro.trim(), municipio });
			}
		}
		int endereco = inserir(c, "BDPessoa.dbo.TB_Endereco",
				new String[] { "EndTipo", "EndCEP", "EndLogradouro", "EndBaiCodigo", "EndPaiCodigo", "EndComplemento",
						"EndCaixaPostal", "EndCorrespondencia", "EndOrdem" },
				new Object[] { tipo, cep, logradouro, codigoBairro, codigo(pais), complemento, caixaPostal,
						correspondencia, ordem });
		return resultado(14, 14, ligar(c, origem, codigoPessoa, "Endereco", "End", endereco));
	}

	public static void spEnderecoExcluir(Connection c, Integer origem, Integer codigoPessoa) throws SQLException {
		excluir(c, origem, codigoPessoa, "Endereco", "End");
	}

	/**
	 * Sp_TelefoneIncluir: grava o telefone e o liga ao dono. Saída 9 mensagem de erro.
	 */
	public static ResultSet spTelefoneIncluir(Connection c, Integer origem, Integer codigoPessoa, Integer tipo,
			String ddi, String ddd, String numero, Integer ramal, Boolean autorizaSMS, String mensagem)
			throws SQLException {
		if (soColunas(c)) {
			return resultado(9, 9);
		}
		int telefone = inserir(c, "BDPessoa.dbo.TB_Telefone",
				new String[] { "TelTipo", "TelDDI", "TelDDD", "TelNumero", "TelRamal", "TelAutorizaSMS" },
				new Object[] { codigo(tipo), ddi, ddd, numero, codigo(ramal), autorizaSMS });
		return resultado(9, 9, ligar(c, origem, codigoPessoa, "Telefone", "Tel", telefone));
	}

	public static void spTelefoneExcluir(Connection c, Integer origem, Integer codigoPessoa) throws SQLException {
		excluir(c, origem, codigoPessoa, "Telefone", "Tel");
	}

	/**
	 * Sp_emailIncluir: grava o e-mail e o liga ao dono. Saída 6 mensagem.
	 */
	public static ResultSet spEmailIncluir(Connection c, Integer origem, Integer codigoPessoa, Integer tipo,
			String email, Boolean autorizacao, String mensagem) throws SQLException {
		if (soColunas(c)) {
			return resultado(6, 6);
		}
		int codigoEmail = inserir(c, "BDPessoa.dbo.TB_Email", new String[] { "EmaTipo", "EmaEmail", "EmaAutorizacao" },
				new Object[] { tipo, email, autorizacao });
		return resultado(6, 6, ligar(c, origem, codigoPessoa, "Email", "Ema", codigoEmail));
	}

	public static void spEmailExcluir(Connection c, Integer origem, Integer codigoPessoa) throws SQLException {
		excluir(c, origem, codigoPessoa, "Email", "Ema");
	}

	// ---------------------------------------------------------------------------------------------

	/**
	 * Null quando o documento serve; "" quando o CPF não confere; o nome da outra pessoa que já tem
	 * o CPF (ou, sem CPF, o passaporte). Tira a máscara do CPF nos dados.
	 */
	private static String validarDocumento(Connection c, Object[] dados, Integer proprio) throws SQLException {
		String cpf = digitos((String) dados[1]);
		dados[1] = cpf;
		if (cpf != null) {
			return cpfValido(cpf) ? outro(c, "TB_Pessoa", "PesNome", "PesCpf", cpf, "PesCodigoPessoa", proprio) : "";
		}
		String passaporte = (String) dados[11];
		return vazio(passaporte) ? null
				: outro(c, "TB_Pessoa", "PesNome", "PesPassaporte", passaporte, "PesCodigoPessoa", proprio);
	}

	private static String pjExistente(Connection c, Object[] dados, Integer proprio) throws SQLException {
		if (dados[0] != null) {
			return outro(c, "TB_PessoaJuridica", "PJuRazaoSocial", "PJuCNPJ", dados[0], "PJuCodigo", proprio);
		}
		return vazio((String) dados[1]) ? null
				: outro(c, "TB_PessoaJuridica", "PJuRazaoSocial", "PJuIdentificacaoEstrangeiro", dados[1], "PJuCodigo",
						proprio);
	}

	/**
	 * O nome de outro registro (que não o próprio, na alteração) com o mesmo documento, ou null.
	 */
	private static String outro(Connection c, String tabela, String nome, String documento, Object valor,
			String chave, Integer proprio) throws SQLException {
		String sql = "SELECT MIN(" + nome + ") FROM BDPessoa.dbo." + tabela + " WHERE " + documento + " = ?";
		return proprio == null ? texto(c, sql, valor) : texto(c, sql + " AND " + chave + " <> ?", valor, proprio);
	}

	private static boolean cpfValido(String cpf) {
		if (!cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) {
			return false;
		}
		for (int tamanho = 9; tamanho <= 10; tamanho++) {
			int soma = 0;
			for (int i = 0; i < tamanho; i++) {
				soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
			}
			int digito = soma % 11 < 2 ? 0 : 11 - soma % 11;
			if (digito != cpf.charAt(tamanho) - '0') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Liga o contato ao dono conforme a origem: TB_PessoaFisica&lt;Tipo&gt; ou TB_PessoaJuridica&lt;Tipo&gt;.
	 */
	private static String ligar(Connection c, Integer origem, Integer dono, String tipo, String prefixo,
			int contato) throws SQLException {
		String[] ligacao = ligacao(origem, tipo, prefixo);
		if (ligacao == null) {
			return "Origem inválida";
		}
		inserir(c, ligacao[0], new String[] { ligacao[1], ligacao[2] }, new Object[] { dono, contato });
		return "OK";
	}

	/**
	 * Apaga os contatos do tipo que o dono tem na origem, e as suas ligações.
	 */
	private static void excluir(Connection c, Integer origem, Integer dono, String tipo, String prefixo)
			throws SQLException {
		String[] ligacao = ligacao(origem, tipo, prefixo);
		if (ligacao == null) {
			return;
		}
		List<Integer> contatos = new ArrayList<Integer>();
		try (PreparedStatement ps = c.prepareStatement(
				"SELECT " + ligacao[2] + " FROM " + ligacao[0] + " WHERE " + ligacao[1] + " = ?")) {
			ps.setObject(1, dono);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					contatos.add(rs.getInt(1));
				}
			}
		}
		executar(c, "DELETE FROM " + ligacao[0] + " WHERE " + ligacao[1] + " = ?", dono);
		for (Integer contato : contatos) {
			executar(c, "DELETE FROM BDPessoa.dbo.TB_" + tipo + " WHERE " + prefixo + "Codigo = ?", contato);
		}
	}

	private static String[] ligacao(Integer origem, String tipo, String prefixo) {
		String letra = tipo.equals("Email") ? "M" : tipo.substring(0, 1);
		if (Integer.valueOf(1).equals(origem)) {
			return new String[] { "BDPessoa.dbo.TB_PessoaFisica" + tipo, "PF" + letra + "PesCodigoPessoa",
					"PF" + letra + prefixo + "Codigo" };
		}
		if (Integer.valueOf(2).equals(origem)) {
			return new String[] { "BDPessoa.dbo.TB_PessoaJuridica" + tipo, "PJ" + letra + "PJuCodigo",
					"PJ" + letra + prefixo + "Codigo" };
		}
		return null;
	}

	/**
	 * Os códigos que o chamador manda como 0 por "não informado" ficam nulos.
	 */
	private static Integer codigo(Integer valor) {
		return valor == null || valor.intValue() == 0 ? null : valor;
	}

	private static int inserir(Connection c, String tabela, String[] colunas, Object[] valores) throws SQLException {
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(tabela).append(" (")
				.append(String.join(", ", colunas)).append(") VALUES (");
		for (int i = 0; i < colunas.length; i++) {
			sql.append(i == 0 ? "?" : ", ?");
		}
		try (PreparedStatement ps = c.prepareStatement(sql.append(")").toString(),
				Statement.RETURN_GENERATED_KEYS)) {
			ligarValores(ps, colunas, valores);
			ps.executeUpdate();
			try (ResultSet chave = ps.getGeneratedKeys()) {
				chave.next();
				return chave.getInt(1);
			}
		}
	}

	private static void alterar(Connection c, String tabela, String[] colunas, Object[] valores, String chave,
			Integer codigo) throws SQLException {
		StringBuilder sql = new StringBuilder("UPDATE ").append(tabela).append(" SET ");
		for (int i = 0; i < colunas.length; i++) {
			sql.append(i == 0 ? "" : ", ").append(colunas[i]).append(" = ?");
		}
		try (PreparedStatement ps = c.prepareStatement(sql.append(" WHERE ").append(chave).append(" = ?").toString())) {
			ligarValores(ps, colunas, valores);
			ps.setObject(colunas.length + 1, codigo);
			ps.executeUpdate();
		}
	}

	/**
	 * Os códigos de tabela da pessoa (países, estado civil, tipo sanguíneo, escolaridade, raça/cor,
	 * necessidade especial) enviados como 0 ficam nulos.
	 */
	private static void ligarValores(PreparedStatement ps, String[] colunas, Object[] valores) throws SQLException {
		for (int i = 0; i < valores.length; i++) {
			Object valor = valores[i];
			if (valor instanceof Integer && colunas[i].matches("Pes(Pais|EstadoCivil|TipoSanguineo|Codigo|RacCodigo|NecCodigo).*")) {
				valor = codigo((Integer) valor);
			}
			ps.setObject(i + 1, valor);
		}
	}

	private static void executar(Connection c, String sql, Object... parametros) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			ps.executeUpdate();
		}
	}

	private static String texto(Connection c, String sql, Object... parametros) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	private static Integer inteiro(Connection c, String sql, Object... parametros) throws SQLException {
		String valor = texto(c, sql, parametros);
		return valor == null ? null : Integer.valueOf(valor);
	}

	private static boolean vazio(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static String digitos(String s) {
		return vazio(s) ? null : s.replaceAll("\\D", "");
	}

	/**
	 * O H2 chama a função ao preparar a chamada só para saber as colunas do resultado.
	 */
	static boolean soColunas(Connection c) throws SQLException {
		return "jdbc:columnlist:connection".equals(c.getMetaData().getURL());
	}

	/**
	 * O resultado da procedure: uma coluna por parâmetro (a coluna inteiro é INTEGER, as demais
	 * VARCHAR) e, fora do pedido só de colunas, uma linha com as saídas a partir da primeira posição
	 * de saída.
	 */
	private static ResultSet resultado(int parametros, int inteiro, Object... saidas) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 1; i <= parametros; i++) {
			rs.addColumn("P" + i, i == inteiro ? Types.INTEGER : Types.VARCHAR, i == inteiro ? 10 : 4000, 0);
		}
		if (saidas.length > 0) {
			Object[] linha = new Object[parametros];
			System.arraycopy(saidas, 0, linha, parametros - saidas.length, saidas.length);
			rs.addRow(linha);
		}
		return rs;
	}
}
