/*
 * Maps each row of BDPessoa.dbo.vw_PessoaLegado onto a JPA entity keyed by PesCodigoPessoa, a key
 * the database generates. Every column gets a private field plus a getter and setter that read or
 * write it directly, with no checks, defaults or conversion, so callers and the persistence
 * provider always see the same values. The fields fall into groups: document numbers with their
 * dates and places, birth and family data, numeric codes held as Integer, separately stored
 * "Formatado" copies of names and RG, and address and contact data. The class extends AbstractPojo
 * and is Serializable.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The table name carries database and schema qualifiers, and generated SQL uses the name as
 * written, so the entity always reaches that object whatever the connection's default database is.
 */
@Entity
@Table(name = "BDPessoa.dbo.vw_PessoaLegado")
public class PessoaLegado extends AbstractPojo implements Serializable 
{
	/**
	 * Java serialization compares this number when reading an instance back, so changing it makes
	 * previously serialized PessoaLegado objects unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "PesCodigoPessoa", unique = true, nullable = false)
	private Integer pesCodigoPessoa;
	
	/**
	 * nullable and length are used when the schema is generated; setPesNome stores null or a
	 * longer string as given, and any failure only comes from the database at flush time.
	 */
	@Column(name = "PesNome", nullable = false, length = 100)
	private String pesNome;
	
	/**
	 * Stored as text of at most 11 characters, so leading zeros are kept, unlike the numeric
	 * pesCep.
	 */
	@Column(name = "PesCpf", length = 11)
	private String pesCpf;
	
	/**
	 * The RG number, its issuing body (5 characters), its UF (2 characters) and its issue date are
	 * four independent columns, and nothing here keeps them consistent with one another.
	 */
	@Column(name = "PesRg", length = 30)
	private String pesRg;
	
	@Column(name = "PesRgOrgao", length = 5)
	private String pesRgOrgao;
	
	@Column(name = "PesRgUf", length = 2)
	private String pesRgUf;
	
	/**
	 * java.util.Date is mutable and the getter hands back the stored reference, so changing the
	 * returned object changes the entity's state. The same holds for every Date field in this
	 * class.
	 */
	@Column(name = "PesRgDataEmissao")
	private Date pesRgDataEmissao;
	
	/**
	 * Number, zone and section of the electoral document are all text, so zones and sections keep
	 * any leading zeros within their 5 characters.
	 */
	@Column(name = "PesNumeroTituloEleitor", length = 30)
	private String pesNumeroTituloEleitor;
	
	@Column(name = "PesDataEmissaoTituloEleitor")
	private Date pesDataEmissaoTituloEleitor;

	@Column(name = "PesZonaTituloEleitor", length = 5)
	private String pesZonaTituloEleitor;

	@Column(name = "PesSecaoTituloEleitor", length = 5)
	private String pesSecaoTituloEleitor;
	
	@Column(name = "PesUfTituloEleitor", length = 2)
	private String pesUfTituloEleitor;
	
	@Column(name = "PesPassaporte", length = 30)
	private String pesPassaporte;
	
	/**
	 * Held as an Integer code, not as text like the passport number beside it; null means the
	 * column is empty.
	 */
	@Column(name = "PesPaisPassaporte")
	private Integer pesPaisPassaporte;
	
	@Column(name = "PesDataChegadaBrasil")
	private Date pesDataChegadaBrasil;
	
	/**
	 * Number, series and issuing body of the reservista document are separate text columns of 30,
	 * 5 and 10 characters.
	 */
	@Column(name = "PesNumeroReservista", length = 30)
	private String pesNumeroReservista;
	
	@Column(name = "PesSerieReservista", length = 5)
	private String pesSerieReservista;

	@Column(name = "PesOrgaoReservista", length = 10)
	private String pesOrgaoReservista;
	
	/**
	 * A one-character text column; the setter accepts any string, so the allowed values are
	 * enforced only by whatever populates the column.
	 */
	@Column(name = "PesSexo", length = 1)
	private String pesSexo;
	
	@Column(name = "PesDataNascimento")
	private Date pesDataNascimento;
	
	/**
	 * The birth country is an Integer code, while the birth UF below is two characters of text and
	 * the naturalidade is free text of up to 30 characters.
	 */
	@Column(name = "PesPaisNascimento")
	private Integer pesPaisNascimento;
	
	@Column(name = "PesUfNascimento", length = 2)
	private String pesUfNascimento;
	
	@Column(name = "PesNaturalidade", length = 30)
	private String pesNaturalidade;
	
	/**
	 * With no length given, JPA's default of 255 characters applies in the generated schema.
	 */
	@Column(name = "PesNacionalidade")
	private String pesNacionalidade;
	
	@Column(name = "PesEstadoCivil", length = 2)
	private Integer pesEstadoCivil;
	
	@Column(name = "PesNomePai", length = 100)
	private String pesNomePai;
	
	@Column(name = "PesNomeMae", length = 100)
	private String pesNomeMae;
	
	/**
	 * These four columns hold numeric codes as nullable Integer, so an empty column becomes null,
	 * not 0.
	 */
	@Column(name = "PesTipoSanguineo")
	private Integer pesTipoSanguineo;
	
	@Column(name = "PesCodigoEscolaridade")
	private Integer pesCodigoEscolaridade;
	
	@Column(name = "PesRacCodigoRacaCor")
	private Integer pesRacCodigoRacaCor;
	
	@Column(name = "PesNecCodigoNecessidadeEspecial")
	private Integer pesNecCodigoNecessidadeEspecial;
	
	/**
	 * Number, series and UF of the carteira de trabalho are kept as text.
	 */
	@Column(name = "PesNumeroCarteiraTrabalho", length = 30)
	private String pesNumeroCarteiraTrabalho;
		
	@Column(name = "PesSerieCarteiraTrabalho", length = 5)
	private String pesSerieCarteiraTrabalho;

	@Column(name = "PesUfCarteiraTrabalho", length = 2)
	private String pesUfCarteiraTrabalho;

	/**
	 * Text of up to 20 characters, so any punctuation or leading zeros are stored as given.
	 */
	@Column(name = "PesPisPasep", length = 20)
	private String pesPisPasep;

	/**
	 * The habilitacao data spans number, registro, issue and expiry dates, category, a
	 * 30-character physical-deficiency note and the first-license date, each its own column.
	 */
	@Column(name = "PesNumeroHabilitacao", length = 14)
	private String pesNumeroHabilitacao;

	@Column(name = "PesRegistroHabilitacao", length = 14)
	private String pesRegistroHabilitacao;

	@Column(name = "PesDataEmissaoHabilitacao")
	private Date pesDataEmissaoHabilitacao;

	@Column(name = "PesDataValidadeHabilitacao")
	private Date pesDataValidadeHabilitacao;

	@Column(name = "PesCategoriaHabilitacao", length = 2)
	private String pesCategoriaHabilitacao;

	@Column(name = "PesDeficienciaFisicaHabilitacao", length = 30)
	private String pesDeficienciaFisicaHabilitacao;

	@Column(name = "PesPrimeiraHabilitacao")
	private Date pesPrimeiraHabilitacao;

	/**
	 * The field name differs from its column: JPQL queries must use autoCadastro, and native SQL
	 * must use PesAutoCadastro. Being a Boolean wrapper, it is null when the column is empty.
	 */
	@Column(name = "PesAutoCadastro", length = 2)
	private Boolean autoCadastro;
	
	/**
	 * This column has no Pes prefix in the database, but it is mapped like the others.
	 */
	@Column(name = "FlagMatricula", length = 50)
	private String flagMatricula;
	
	/**
	 * The formatted name, RG and parent names are stored columns of their own, not derived here:
	 * setting pesNome leaves pesNomeFormatado unchanged, so both must be written when both should
	 * change.
	 */
	@Column(name = "PesNomeFormatado", length = 100)
	private String pesNomeFormatado;
	
	@Column(name = "PesRgFormatado", length = 30)
	private String pesRgFormatado;
	
	@Column(name = "PesNomePaiFormatado", length = 100)
	private String pesNomePaiFormatado;
	
	@Column(name = "PesNomeMaeFormatado", length = 100)
	private String pesNomeMaeFormatado;
			
	/**
	 * The social name is a separate column from pesNome and pesNomeFormatado.
	 */
	@Column(name = "PesNomeSocial", length = 100)
	private String pesNomeSocial;
	
	/**
	 * The address and contact columns start here; the bairro is limited to 25 characters in the
	 * generated schema.
	 */
	@Column(name = "PesBairro", length = 25)
	private String pesBairro;

	@Column(name = "PesCaixaPostal", length = 50)
	private String pesCaixaPostal;

	@Column(name = "PesCelular", length = 50)
	private String pesCelular;
	
	/**
	 * Held as a number, so leading zeros are not kept: a value written as 01001000 is stored as
	 * 1001000, and any fixed-width display has to pad it again.
	 */
	@Column(name = "PesCep")
	private Integer pesCep;

	@Column(name = "PesCidade", length = 50)
	private String pesCidade;
	
	@Column(name = "PesComplementoEndereco", length = 100)
	private String pesComplementoEndereco;
	
	/**
	 * The area code is its own 3-character column, apart from the telephone, celular and fax
	 * columns.
	 */
	@Column(name = "PesDDD", length = 3)
	private String pesDDD;
	
	@Column(name = "PesEmail", length = 50)
	private String pesEmail;
	
	/**
	 * The institutional email allows 60 characters, the personal email 50.
	 */
	@Column(name = "PesEmailInstitucional", length = 60)
	private String pesEmailInstitucional;
	
	@Column(name = "PesEndereco", length = 70)
	private String pesEndereco;
	
	@Column(name = "PesFax", length = 50)
	private String pesFax;
	
	@Column(name = "PesTelefone", length = 50)
	private String pesTelefone;
	
	@Column(name = "PesUf", length = 2)
	private String pesUf;

	/**
	 * Every accessor from here on only returns or assigns its field. Since the provider uses field
	 * access, code placed in these methods would run for application callers but not when the
	 * provider loads or saves the entity.
	 */
	public Integer getPesCodigoPessoa() {
		return pesCodigoPessoa;
	}

	public void setPesCodigoPessoa(Integer pesCodigoPessoa) {
		this.pesCodigoPessoa = pesCodigoPessoa;
	}

	public String getPesNome() {
		return pesNome;
	}

	public void setPesNome(String pesNome) {
		this.pesNome = pesNome;
	}

	public String getPesCpf() {
		return pesCpf;
	}

	public void setPesCpf(String pesCpf) {
		this.pesCpf = pesCpf;
	}

	public String getPesRg() {
		return pesRg;
	}

	public void setPesRg(String pesRg) {
		this.pesRg = pesRg;
	}

	public String getPesRgOrgao() {
		return pesRgOrgao;
	}

	public void setPesRgOrgao(String pesRgOrgao) {
		this.pesRgOrgao = pesRgOrgao;
	}

	public String getPesRgUf() {
		return pesRgUf;
	}

	public void setPesRgUf(String pesRgUf) {
		this.pesRgUf = pesRgUf;
	}

	public Date getPesRgDataEmissao() {
		return pesRgDataEmissao;
	}

	public void setPesRgDataEmissao(Date pesRgDataEmissao) {
		this.pesRgDataEmissao = pesRgDataEmissao;
	}

	public String getPesNumeroTituloEleitor() {
		return pesNumeroTituloEleitor;
	}

	public void setPesNumeroTituloEleitor(String pesNumeroTituloEleitor) {
		this.pesNumeroTituloEleitor = pesNumeroTituloEleitor;
	}

	public Date getPesDataEmissaoTituloEleitor() {
		return pesDataEmissaoTituloEleitor;
	}

	public void setPesDataEmissaoTituloEleitor(Date pesDataEmissaoTituloEleitor) {
		this.pesDataEmissaoTituloEleitor = pesDataEmissaoTituloEleitor;
	}

	public String getPesZonaTituloEleitor() {
		return pesZonaTituloEleitor;
	}

	public void setPesZonaTituloEleitor(String pesZonaTituloEleitor) {
		this.pesZonaTituloEleitor = pesZonaTituloEleitor;
	}

	public String getPesSecaoTituloEleitor() {
		return pesSecaoTituloEleitor;
	}

	public void setPesSecaoTituloEleitor(String pesSecaoTituloEleitor) {
		this.pesSecaoTituloEleitor = pesSecaoTituloEleitor;
	}

	public String getPesUfTituloEleitor() {
		return pesUfTituloEleitor;
	}

	public void setPesUfTituloEleitor(String pesUfTituloEleitor) {
		this.pesUfTituloEleitor = pesUfTituloEleitor;
	}

	public String getPesPassaporte() {
		return pesPassaporte;
	}

	public void setPesPassaporte(String pesPassaporte) {
		this.pesPassaporte = pesPassaporte;
	}

	public Integer getPesPaisPassaporte() {
		return pesPaisPassaporte;
	}

	public void setPesPaisPassaporte(Integer pesPaisPassaporte) {
		this.pesPaisPassaporte = pesPaisPassaporte;
	}

	public Date getPesDataChegadaBrasil() {
		return pesDataChegadaBrasil;
	}

	public void setPesDataChegadaBrasil(Date pesDataChegadaBrasil) {
		this.pesDataChegadaBrasil = pesDataChegadaBrasil;
	}

	public String getPesNumeroReservista() {
		return pesNumeroReservista;
	}

	public void setPesNumeroReservista(String pesNumeroReservista) {
		this.pesNumeroReservista = pesNumeroReservista;
	}

	public String getPesSerieReservista() {
		return pesSerieReservista;
	}

	public void setPesSerieReservista(String pesSerieReservista) {
		this.pesSerieReservista = pesSerieReservista;
	}

	public String getPesOrgaoReservista() {
		return pesOrgaoReservista;
	}

	public void setPesOrgaoReservista(String pesOrgaoReservista) {
		this.pesOrgaoReservista = pesOrgaoReservista;
	}

	public String getPesSexo() {
		return pesSexo;
	}

	public void setPesSexo(String pesSexo) {
		this.pesSexo = pesSexo;
	}

	public Date getPesDataNascimento() {
		return pesDataNascimento;
	}

	public void setPesDataNascimento(Date pesDataNascimento) {
		this.pesDataNascimento = pesDataNascimento;
	}

	public Integer getPesPaisNascimento() {
		return pesPaisNascimento;
	}

	public void setPesPaisNascimento(Integer pesPaisNascimento) {
		this.pesPaisNascimento = pesPaisNascimento;
	}

	public String getPesUfNascimento() {
		return pesUfNascimento;
	}

	public void setPesUfNascimento(String pesUfNascimento) {
		this.pesUfNascimento = pesUfNascimento;
	}

	public String getPesNaturalidade() {
		return pesNaturalidade;
	}

	public void setPesNaturalidade(String pesNaturalidade) {
		this.pesNaturalidade = pesNaturalidade;
	}

	public String getPesNacionalidade() {
		return pesNacionalidade;
	}

	public void setPesNacionalidade(String pesNacionalidade) {
		this.pesNacionalidade = pesNacionalidade;
	}

	public Integer getPesEstadoCivil() {
		return pesEstadoCivil;
	}

	public void setPesEstadoCivil(Integer pesEstadoCivil) {
		this.pesEstadoCivil = pesEstadoCivil;
	}

	public String getPesNomePai() {
		return pesNomePai;
	}

	public void setPesNomePai(String pesNomePai) {
		this.pesNomePai = pesNomePai;
	}

	public String getPesNomeMae() {
		return pesNomeMae;
	}

	public void setPesNomeMae(String pesNomeMae) {
		this.pesNomeMae = pesNomeMae;
	}

	public Integer getPesTipoSanguineo() {
		return pesTipoSanguineo;
	}

	public void setPesTipoSanguineo(Integer pesTipoSanguineo) {
		this.pesTipoSanguineo = pesTipoSanguineo;
	}

	public Integer getPesCodigoEscolaridade() {
		return pesCodigoEscolaridade;
	}

	public void setPesCodigoEscolaridade(Integer pesCodigoEscolaridade) {
		this.pesCodigoEscolaridade = pesCodigoEscolaridade;
	}

	public Integer getPesRacCodigoRacaCor() {
		return pesRacCodigoRacaCor;
	}

	public void setPesRacCodigoRacaCor(Integer pesRacCodigoRacaCor) {
		this.pesRacCodigoRacaCor = pesRacCodigoRacaCor;
	}

	public Integer getPesNecCodigoNecessidadeEspecial() {
		return pesNecCodigoNecessidadeEspecial;
	}

	public void setPesNecCodigoNecessidadeEspecial(Integer pesNecCodigoNecessidadeEspecial) {
		this.pesNecCodigoNecessidadeEspecial = pesNecCodigoNecessidadeEspecial;
	}

	public String getPesNumeroCarteiraTrabalho() {
		return pesNumeroCarteiraTrabalho;
	}

	public void setPesNumeroCarteiraTrabalho(String pesNumeroCarteiraTrabalho) {
		this.pesNumeroCarteiraTrabalho = pesNumeroCarteiraTrabalho;
	}

	public String getPesSerieCarteiraTrabalho() {
		return pesSerieCarteiraTrabalho;
	}

	public void setPesSerieCarteiraTrabalho(String pesSerieCarteiraTrabalho) {
		this.pesSerieCarteiraTrabalho = pesSerieCarteiraTrabalho;
	}

	public String getPesUfCarteiraTrabalho() {
		return pesUfCarteiraTrabalho;
	}

	public void setPesUfCarteiraTrabalho(String pesUfCarteiraTrabalho) {
		this.pesUfCarteiraTrabalho = pesUfCarteiraTrabalho;
	}

	public String getPesPisPasep() {
		return pesPisPasep;
	}

	public void setPesPisPasep(String pesPisPasep) {
		this.pesPisPasep = pesPisPasep;
	}

	public String getPesNumeroHabilitacao() {
		return pesNumeroHabilitacao;
	}

	public void setPesNumeroHabilitacao(String pesNumeroHabilitacao) {
		this.pesNumeroHabilitacao = pesNumeroHabilitacao;
	}

	public String getPesRegistroHabilitacao() {
		return pesRegistroHabilitacao;
	}

	public void setPesRegistroHabilitacao(String pesRegistroHabilitacao) {
		this.pesRegistroHabilitacao = pesRegistroHabilitacao;
	}

	public Date getPesDataEmissaoHabilitacao() {
		return pesDataEmissaoHabilitacao;
	}

	public void setPesDataEmissaoHabilitacao(Date pesDataEmissaoHabilitacao) {
		this.pesDataEmissaoHabilitacao = pesDataEmissaoHabilitacao;
	}

	public Date getPesDataValidadeHabilitacao() {
		return pesDataValidadeHabilitacao;
	}

	public void setPesDataValidadeHabilitacao(Date pesDataValidadeHabilitacao) {
		this.pesDataValidadeHabilitacao = pesDataValidadeHabilitacao;
	}

	public String getPesCategoriaHabilitacao() {
		return pesCategoriaHabilitacao;
	}

	public void setPesCategoriaHabilitacao(String pesCategoriaHabilitacao) {
		this.pesCategoriaHabilitacao = pesCategoriaHabilitacao;
	}

	public String getPesDeficienciaFisicaHabilitacao() {
		return pesDeficienciaFisicaHabilitacao;
	}

	public void setPesDeficienciaFisicaHabilitacao(String pesDeficienciaFisicaHabilitacao) {
		this.pesDeficienciaFisicaHabilitacao = pesDeficienciaFisicaHabilitacao;
	}

	public Date getPesPrimeiraHabilitacao() {
		return pesPrimeiraHabilitacao;
	}

	public void setPesPrimeiraHabilitacao(Date pesPrimeiraHabilitacao) {
		this.pesPrimeiraHabilitacao = pesPrimeiraHabilitacao;
	}

	/**
	 * Named get and not is because the type is the Boolean wrapper; JavaBeans-based tools look for
	 * getAutoCadastro, and an is-prefixed name is recognized only for primitive boolean.
	 */
	public Boolean getAutoCadastro() {
		return autoCadastro;
	}

	public void setAutoCadastro(Boolean autoCadastro) {
		this.autoCadastro = autoCadastro;
	}

	public String getFlagMatricula() {
		return flagMatricula;
	}

	public void setFlagMatricula(String flagMatricula) {
		this.flagMatricula = flagMatricula;
	}

	public String getPesNomeFormatado() {
		return pesNomeFormatado;
	}

	public void setPesNomeFormatado(String pesNomeFormatado) {
		this.pesNomeFormatado = pesNomeFormatado;
	}

	public String getPesRgFormatado() {
		return pesRgFormatado;
	}

	public void setPesRgFormatado(String pesRgFormatado) {
		this.pesRgFormatado = pesRgFormatado;
	}

	public String getPesNomePaiFormatado() {
		return pesNomePaiFormatado;
	}

	public void setPesNomePaiFormatado(String pesNomePaiFormatado) {
		this.pesNomePaiFormatado = pesNomePaiFormatado;
	}

	public String getPesNomeMaeFormatado() {
		return pesNomeMaeFormatado;
	}

	public void setPesNomeMaeFormatado(String pesNomeMaeFormatado) {
		this.pesNomeMaeFormatado = pesNomeMaeFormatado;
	}

	public String getPesNomeSocial() {
		return pesNomeSocial;
	}

	public void setPesNomeSocial(String pesNomeSocial) {
		this.pesNomeSocial = pesNomeSocial;
	}

	public String getPesBairro() {
		return pesBairro;
	}

	public void setPesBairro(String pesBairro) {
		this.pesBairro = pesBairro;
	}

	public String getPesCaixaPostal() {
		return pesCaixaPostal;
	}

	public void setPesCaixaPostal(String pesCaixaPostal) {
		this.pesCaixaPostal = pesCaixaPostal;
	}

	public String getPesCelular() {
		return pesCelular;
	}

	public void setPesCelular(String pesCelular) {
		this.pesCelular = pesCelular;
	}

	/**
	 * Returns null for an empty column, so unboxing the result straight into an int throws
	 * NullPointerException.
	 */
	public Integer getPesCep() {
		return pesCep;
	}

	public void setPesCep(Integer pesCep) {
		this.pesCep = pesCep;
	}

	public String getPesCidade() {
		return pesCidade;
	}

	public void setPesCidade(String pesCidade) {
		this.pesCidade = pesCidade;
	}

	public String getPesComplementoEndereco() {
		return pesComplementoEndereco;
	}

	public void setPesComplementoEndereco(String pesComplementoEndereco) {
		this.pesComplementoEndereco = pesComplementoEndereco;
	}

	public String getPesDDD() {
		return pesDDD;
	}

	public void setPesDDD(String pesDDD) {
		this.pesDDD = pesDDD;
	}

	public String getPesEmail() {
		return pesEmail;
	}

	public void setPesEmail(String pesEmail) {
		this.pesEmail = pesEmail;
	}

	public String getPesEmailInstitucional() {
		return pesEmailInstitucional;
	}

	public void setPesEmailInstitucional(String pesEmailInstitucional) {
		this.pesEmailInstitucional = pesEmailInstitucional;
	}

	public String getPesEndereco() {
		return pesEndereco;
	}

	public void setPesEndereco(String pesEndereco) {
		this.pesEndereco = pesEndereco;
	}

	public String getPesFax() {
		return pesFax;
	}

	public void setPesFax(String pesFax) {
		this.pesFax = pesFax;
	}

	public String getPesTelefone() {
		return pesTelefone;
	}

	public void setPesTelefone(String pesTelefone) {
		this.pesTelefone = pesTelefone;
	}

	/**
	 * pesUf is the address UF; it is independent of the RG, electoral, birth and carteira UF
	 * fields above.
	 */
	public String getPesUf() {
		return pesUf;
	}

	public void setPesUf(String pesUf) {
		this.pesUf = pesUf;
	}
	
	
}
